// Host stand-in.
package net.minecraft.tileentity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Keeps only its type, world and position, with no saved data, unlike Minecraft.
 */
public abstract class TileEntity {
	private final TileEntityType<?> type;
	protected World field_145850_b;
	protected BlockPos field_174879_c;

	public TileEntity(TileEntityType<?> type) {
		this.type = type;
	}

	public TileEntityType<?> func_200662_C() { return type; }
	public World getWorld() { return field_145850_b; }
	public BlockPos getPos() { return field_174879_c; }

	public void setWorldAndPos(World world, BlockPos pos) {
		field_145850_b = world;
		field_174879_c = pos;
	}
}
