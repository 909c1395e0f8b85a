// Host stand-in.
package net.minecraft.item;

import net.minecraft.block.Block;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	/**
	 * Places unchecked, unlike the game's method.
	 */
	public void tryPlace(BlockItemUseContext context) {
		context.world.func_175656_a(context.pos, block.func_196258_a(context));
	}
}
