// Host stand-in.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Builder calls ignore their arguments here, unlike Minecraft, which records them.
 */
public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
	// builder calls; nothing here is read
	public static class Properties {
		public static Properties func_200945_a(Material material) { return new Properties(); }
		public Properties func_200947_a(SoundType sound) { return this; }
		public Properties func_200943_b(float hardnessAndResistance) { return this; }
		public Properties func_226896_b_() { return this; }
		public Properties func_208770_d() { return this; }
		public Properties func_200942_a() { return this; }
	}
}
