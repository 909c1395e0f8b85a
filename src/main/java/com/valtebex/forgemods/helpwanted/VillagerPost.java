/*
 * A block that keeps a horizontal facing and owns a ticking tile entity which turns a qualifying
 * block beside it into a villager when the world's func_72935_r result changes from false to true.
 * Placement stores the facing in DIRECTION, createTileEntity builds a VillagerPostEntity through
 * the type held in Registry, and func_199767_j supplies one cached item. The tile entity samples
 * the world on every 22nd call. On a change it spawns at most one villager, at the first of eight
 * neighbours that qualifies.
 */
package com.valtebex.forgemods.helpwanted;

import java.util.Random;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class VillagerPost extends HorizontalBlock {
	public static final DirectionProperty DIRECTION = BlockStateProperties.field_208157_J;
	/**
	 * Filled on the first call to func_199767_j and reused afterwards, so the block and its item
	 * stay one pair.
	 */
	private VillagerPostItem blockItem;

	public VillagerPost() {
		super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
				.func_200943_b(0.5f)
				.func_226896_b_()
				.func_208770_d()
				.func_200942_a());

		setRegistryName("helpwanted", "villagerpost");
	}
	
	/**
	 * Keeps the parent's placement state and changes only DIRECTION, setting it to the context's
	 * func_195992_f value.
	 */
	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		return super.func_196258_a(context).func_206870_a(DIRECTION, context.func_195992_f());
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		super.func_206840_a(builder);
		builder.func_206894_a(DIRECTION);
	}
	
	/**
	 * Turns only the stored facing; for example, a half turn maps east to west.
	 */
	@Override
	public BlockState func_185499_a(BlockState state, Rotation rotation) {
		return state.func_206870_a(DIRECTION, rotation.func_185831_a(state.func_177229_b(DIRECTION)));
	}

	@Override
	public BlockState func_185471_a(BlockState state, Mirror mirror) {
		return state.func_185907_a(mirror.func_185800_a(state.func_177229_b(DIRECTION)));
	}
	
	/**
	 * Always true, so createTileEntity gives every placed post its own VillagerPostEntity.
	 */
	@Override
	public boolean hasTileEntity(BlockState state) {
		return true;
	}

	@Nullable
	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		return new VillagerPostEntity();
	}

	/**
	 * Gives the tile entity at pos only if it is a VillagerPostEntity whose type's func_223045_a
	 * accepts the block there; null input or any other tile gives null.
	 */
	@SuppressWarnings("deprecation")
	private VillagerPostEntity getPostEntity(IBlockReader world, BlockPos pos) {
		if (world == null || pos == null) return null;
		
		TileEntity tile = world.func_175625_s(pos);
		if (tile instanceof VillagerPostEntity && tile.func_200662_C().func_223045_a(world.func_180495_p(pos).func_177230_c())) {
			return (VillagerPostEntity) tile;
		}
		return null;
	}
	
	@Override
	@Nonnull
	public Item func_199767_j() {
		if (blockItem == null) {
			blockItem = new VillagerPostItem();
		}
		return blockItem;
	}

	/**
	 * Takes over the block's registry name when one is set, so the block and its item share a
	 * name.
	 */
	public class VillagerPostItem extends BlockItem {
		VillagerPostItem() {
			super(VillagerPost.this, new Item.Properties().func_200916_a(ItemGroup.field_78026_f));
			ResourceLocation name = VillagerPost.this.getRegistryName();
			if (name != null)
				this.setRegistryName(name);
		}
	}	
	
	public static class VillagerPostEntity extends TileEntity implements ITickableTileEntity {
		/**
		 * Reads Registry.VILLAGERPOST_TILE_ENTITY, so that field must already be built when
		 * createTileEntity first runs.
		 */
		public VillagerPostEntity() {
			super(Registry.VILLAGERPOST_TILE_ENTITY);
		}

		public VillagerPostEntity(TileEntityType<?> tileEntityTypeIn) {
			super(tileEntityTypeIn);
		}
		
		/**
		 * Called once by Registry with its villager post array; the resulting type is named
		 * villagerpost_entity.
		 */
		public static TileEntityType<VillagerPostEntity> getType(Block... validBlocks) {
			TileEntityType<VillagerPostEntity> type = TileEntityType.Builder.func_223042_a(VillagerPostEntity::new, validBlocks).func_206865_a(null);
			type.setRegistryName("villagerpost_entity");
			return type;
		}		

		// x/z offset pairs of the eight surrounding positions
		int[] NEIGHBOURS = new int[] {
			-1, -1, -1, 0, 
			-1, 1, 0, -1, 
			0, 1, 1, -1, 
			1, 0, 1, 1
		};
		int delay = 0;
		/**
		 * Starts true, so a post placed while func_72935_r is already true waits for a change from
		 * false to true before it can spawn.
		 */
		boolean wasDay = true;
		
		@Override
		public void func_73660_a() {
			// delay is compared before the increment. Calls that see 0 to 20 only count, and the
			// one that sees 21 runs the check, so it runs on every 22nd call.
			if (delay++ > 20) { 
				delay = 0;
				boolean dayChange = false;
				if (!wasDay && field_145850_b.func_72935_r()) {
					dayChange = true;
				}
				// wasDay is updated before the loop, so a spawn cannot repeat until the value goes
				// false and then true again.
				wasDay = field_145850_b.func_72935_r();
				if (dayChange) {
					for (int i=0; i<8; i++) {
						// The loop visits the pairs in array order; for i = 7, entries 14 and 15
						// give (1, 1), the position at x+1, z+1.
						BlockPos spawnPos = field_174879_c.func_177982_a(NEIGHBOURS[i*2+0], 0, NEIGHBOURS[i*2+1]);
						BlockState state = field_145850_b.func_180495_p(spawnPos);
						BlockState above = field_145850_b.func_180495_p(spawnPos.func_177982_a(0, 1, 0));
						// The block above the neighbour must equal Blocks.field_150350_a for any
						// spawn there.
						if (above.func_177230_c() == Blocks.field_150350_a) {
							boolean lucky = false;
							// A neighbour equal to Blocks.field_150350_a qualifies with a chance
							// of 1 in 128, drawn separately for each such neighbour.
							if (state.func_177230_c() == Blocks.field_150350_a) {
								if (new Random().nextInt(128) == 0) lucky = true;
							}
							// Neighbours equal to any of the three listed blocks always qualify.
							// The neighbour is set to the default state of Blocks.field_150350_a
							// and a villager is added at its integer coordinates.
							if (lucky || state.func_177230_c() == Blocks.field_150340_R || state.func_177230_c() == Blocks.field_150475_bE || state.func_177230_c() == Blocks.field_150484_ah) {
								field_145850_b.func_175656_a(spawnPos, Blocks.field_150350_a.func_176223_P());
								VillagerEntity villager = new VillagerEntity(EntityType.field_200756_av, field_145850_b);
								villager.func_70107_b(spawnPos.func_177958_n(), spawnPos.func_177956_o(), spawnPos.func_177952_p());
								field_145850_b.func_217376_c(villager);
								// break ends the loop after one villager, so each change spawns at
								// most one.
								break;
							}
						}
					}
				}
			}
		}
	}
}
