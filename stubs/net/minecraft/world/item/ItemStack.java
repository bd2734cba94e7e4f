// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

/**
 * These records compare by item, while the game's stacks compare by identity.
 */
public record ItemStack(Item item) {
	public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_);

	public Item m_41720_() {
		return item;
	}
}
