// Host stand-in.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;

/**
 * Stores only a position, with no bounding box, unlike Minecraft.
 */
public abstract class Entity {
	private double x, y, z;

	public void func_70107_b(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockPos getPosition() {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}
}
