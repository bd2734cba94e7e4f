// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import static net.minecraft.world.level.block.state.properties.BlockStateProperties.*;

import net.minecraft.core.Direction;

public class Blocks {
	public static final Block f_50016_ = new Block();
	public static final Block f_50683_ = new Block(HORIZONTAL_FACING, Direction.NORTH, LIT, true, SIGNAL_FIRE, false, WATERLOGGED, false);
	public static final Block f_50684_ = new Block(HORIZONTAL_FACING, Direction.NORTH, LIT, true, SIGNAL_FIRE, false, WATERLOGGED, false);
}
