// Host stand-in.
package net.minecraft.block;

/**
 * Lacks the game class's HORIZONTAL_FACING field.
 */
public abstract class HorizontalBlock extends Block {
	protected HorizontalBlock(AbstractBlock.Properties properties) {
		super(properties);
	}
}
