// Host stand-in.
package net.minecraft.block;

public class Blocks {
	// AIR, GOLD_BLOCK, EMERALD_BLOCK, DIAMOND_BLOCK
	public static final Block field_150350_a = new Block(null), field_150340_R = new Block(null),
			field_150475_bE = new Block(null), field_150484_ah = new Block(null);
}
