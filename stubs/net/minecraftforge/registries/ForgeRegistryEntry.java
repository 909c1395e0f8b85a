// Host stand-in.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoader;

public abstract class ForgeRegistryEntry<V> {
	private ResourceLocation registryName;

	public void setRegistryName(ResourceLocation name) { registryName = name; }
	public void setRegistryName(String namespace, String path) { registryName = new ResourceLocation(namespace, path); }
	// a name without a namespace takes the id of the mod being loaded
	public void setRegistryName(String name) { registryName = new ResourceLocation(ModLoader.activeNamespace, name); }
	public ResourceLocation getRegistryName() { return registryName; }
}
