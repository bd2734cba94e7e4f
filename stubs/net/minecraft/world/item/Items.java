// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

public class Items {
	public static final Item f_41852_ = new Item(false);
	public static final Item f_42409_ = new Item(false);
	public static final Item f_42406_ = new Item(true);
}
