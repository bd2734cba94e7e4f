// Stand-in for Minecraft's Direction.
package net.minecraft.core;

public enum Direction {
	DOWN(Axis.Y), UP(Axis.Y), NORTH(Axis.Z), SOUTH(Axis.Z), WEST(Axis.X), EAST(Axis.X);

	private final Axis axis;

	Direction(Axis axis) {
		this.axis = axis;
	}

	public Axis m_122434_() {
		return axis;
	}

	public int m_122411_() {
		return ordinal();
	}

	public static Direction m_122376_(int index) {
		return values()[Math.abs(index % 6)];
	}

	public static Direction m_122387_(Axis axis, AxisDirection axisDirection) {
		for (Direction direction : values())
			if (direction.axis == axis && direction.ordinal() % 2 == axisDirection.ordinal())
				return direction;
		return null;
	}

	public enum Axis {
		X, Y, Z
	}

	public enum AxisDirection {
		NEGATIVE, POSITIVE
	}
}
