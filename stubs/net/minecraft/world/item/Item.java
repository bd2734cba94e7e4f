// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

public record Item(boolean edible) {
	public boolean m_41472_() {
		return edible;
	}
}
