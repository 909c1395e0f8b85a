// Host stand-in.
package net.minecraft.item;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Takes position and facing directly, unlike Minecraft, which derives them from a player and a ray
 * hit.
 */
public class BlockItemUseContext {
	final World world;
	final BlockPos pos;
	private final Direction placerFacing;

	public BlockItemUseContext(World world, BlockPos pos, Direction placerFacing) {
		this.world = world;
		this.pos = pos;
		this.placerFacing = placerFacing;
	}

	public Direction func_195992_f() { return placerFacing; }
}
