// Host stand-in.
package net.minecraft.tileentity;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
	private final List<Block> validBlocks;

	private TileEntityType(Block[] validBlocks) {
		this.validBlocks = Arrays.asList(validBlocks);
	}

	public boolean func_223045_a(Block block) { return validBlocks.contains(block); }

	public static class Builder<T extends TileEntity> {
		private final TileEntityType<T> type;

		private Builder(Block[] validBlocks) {
			type = new TileEntityType<>(validBlocks);
		}

		/**
		 * The factory is dropped here; the game's type keeps it to create tile entities.
		 */
		public static <T extends TileEntity> Builder<T> func_223042_a(Supplier<? extends T> factory, Block... validBlocks) { return new Builder<>(validBlocks); }
		// its argument is a data fixer type, null here
		public TileEntityType<T> func_206865_a(Object dataFixerType) { return type; }
	}
}
