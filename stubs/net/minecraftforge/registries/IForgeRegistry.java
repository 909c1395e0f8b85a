// Host stand-in.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.util.ResourceLocation;

/**
 * An interface in Forge; a map-backed class here.
 */
public class IForgeRegistry<V> {
	private final Map<ResourceLocation, V> entries = new HashMap<>();

	public void register(V value) {
		ResourceLocation name = ((ForgeRegistryEntry<?>) value).getRegistryName();
		if (name == null)
			throw new IllegalArgumentException("no registry name: " + value);
		entries.put(name, value);
	}

	public V getValue(ResourceLocation name) { return entries.get(name); }
}
