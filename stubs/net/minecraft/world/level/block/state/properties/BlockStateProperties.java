// Stand-in for Minecraft's BlockStateProperties.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

import net.minecraft.core.Direction;

public class BlockStateProperties {
	public static final EnumProperty<Direction.Axis> f_61365_ = new EnumProperty<>("axis", List.of(Direction.Axis.values()));
	public static final EnumProperty<Direction.Axis> f_61364_ = new EnumProperty<>("axis", List.of(Direction.Axis.X, Direction.Axis.Z));
	/**
	 * Facings are listed as north, south, west, east, while the game's order is north, east,
	 * south, west.
	 */
	public static final DirectionProperty HORIZONTAL_FACING = new DirectionProperty("facing", List.of(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST));
	public static final BooleanProperty LIT = new BooleanProperty("lit");
	public static final BooleanProperty SIGNAL_FIRE = new BooleanProperty("signal_fire");
	public static final BooleanProperty WATERLOGGED = new BooleanProperty("waterlogged");
}
