/*
 * Creates one villager post and one piglin post block and builds a tile entity type for each from
 * its block array. Handlers on the mod event bus register the blocks, items and tile entity types
 * with Forge. The block arrays are declared before the types because each getType call reads its
 * array.
 */
package com.valtebex.forgemods.helpwanted;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "helpwanted", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Registry {
	/**
	 * Each array holds the one block instance used by both the registry handlers and the tile
	 * entity type, so the registered block and the type's valid block are the same object.
	 */
	public static final VillagerPost[] VILLAGERPOST_BLOCKS_ARRAY = {new VillagerPost()};
	public static final PiglinPost[] PIGLINPOST_BLOCKS_ARRAY = {new PiglinPost()};
	
	public static final TileEntityType<VillagerPost.VillagerPostEntity> VILLAGERPOST_TILE_ENTITY = VillagerPost.VillagerPostEntity.getType(VILLAGERPOST_BLOCKS_ARRAY);
	public static final TileEntityType<PiglinPost.PiglinPostEntity> PIGLINPOST_TILE_ENTITY = PiglinPost.PiglinPostEntity.getType(PIGLINPOST_BLOCKS_ARRAY);
	
	@SubscribeEvent
	public static void registerBlocks(final RegistryEvent.Register<Block> e) {
		e.getRegistry().register(VILLAGERPOST_BLOCKS_ARRAY[0]);
		e.getRegistry().register(PIGLINPOST_BLOCKS_ARRAY[0]);
	}
	
	@SubscribeEvent
	public static void registerItems(final RegistryEvent.Register<Item> e) {
		// func_199767_j creates the block's item on the first call and caches it, so the item
		// registered here is the same object later calls return.
		e.getRegistry().register(VILLAGERPOST_BLOCKS_ARRAY[0].func_199767_j());
		e.getRegistry().register(PIGLINPOST_BLOCKS_ARRAY[0].func_199767_j());
	}
	
	@SubscribeEvent
	public static void registerTiles(final RegistryEvent.Register<TileEntityType<?>> e) {
		e.getRegistry().register(VILLAGERPOST_TILE_ENTITY);
		e.getRegistry().register(PIGLINPOST_TILE_ENTITY);
	}
}
