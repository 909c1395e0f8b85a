// Host stand-in.
package net.minecraft.block.material;

public class Material {
	// WOOD
	public static final Material field_151575_d = new Material();
}
