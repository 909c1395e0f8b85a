/*
 * A block that keeps a horizontal facing and owns a ticking tile entity which turns a qualifying
 * block beside it into a piglin. The block stores the placement facing in DIRECTION, builds its
 * tile entity through the type held in Registry, and supplies one cached item through
 * func_199767_j. The tile entity runs its check on every 85th call. When the func_217358_a test
 * with radius 40 changes from false to true, it replaces the first qualifying neighbour of eight
 * with a piglin.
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
import net.minecraft.entity.monster.piglin.PiglinEntity;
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

public class PiglinPost extends HorizontalBlock {
	public static final DirectionProperty DIRECTION = BlockStateProperties.field_208157_J;
	/**
	 * Created on the first call to func_199767_j and returned by every later call, so the block
	 * always hands out the same item object.
	 */
	private PiglinPostItem blockItem;

	public PiglinPost() {
		super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
				.func_200943_b(0.5f)
				.func_226896_b_()
				.func_208770_d()
				.func_200942_a());

		setRegistryName("helpwanted", "piglinpost");
	}
	
	/**
	 * Takes the state the parent computes for placement and changes only DIRECTION, setting it to
	 * the context's func_195992_f value.
	 */
	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		return super.func_196258_a(context).func_206870_a(DIRECTION, context.func_195992_f());
	}
	
	/**
	 * DIRECTION must be added here, or the func_206870_a calls in this class would name a property
	 * the state does not have and fail.
	 */
	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		super.func_206840_a(builder);
		builder.func_206894_a(DIRECTION);
	}
	
	/**
	 * Only the stored facing is turned; for example, a clockwise quarter turn maps a north facing
	 * to east.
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
	 * Returning true for every state, together with createTileEntity, gives each placed post its
	 * own PiglinPostEntity.
	 */
	@Override
	public boolean hasTileEntity(BlockState state) {
		return true;
	}

	@Nullable
	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		return new PiglinPostEntity();
	}

	/**
	 * Returns the tile entity only when one of class PiglinPostEntity sits at pos and its type's
	 * func_223045_a accepts the block currently there; a null argument or any other tile gives
	 * null.
	 */
	@SuppressWarnings("deprecation")
	private PiglinPostEntity getPostEntity(IBlockReader world, BlockPos pos) {
		if (world == null || pos == null) return null;
		
		TileEntity tile = world.func_175625_s(pos);
		if (tile instanceof PiglinPostEntity && tile.func_200662_C().func_223045_a(world.func_180495_p(pos).func_177230_c())) {
			return (PiglinPostEntity) tile;
		}
		return null;
	}
	
	@Override
	@Nonnull
	public Item func_199767_j() {
		if (blockItem == null) {
			blockItem = new PiglinPostItem();
		}
		return blockItem;
	}

	/**
	 * Copies the block's registry name when it is set, so the item registers under the same name;
	 * the block constructor sets that name, so an item made after construction finds it.
	 */
	public class PiglinPostItem extends BlockItem {
		PiglinPostItem() {
			super(PiglinPost.this, new Item.Properties().func_200916_a(ItemGroup.field_78026_f));
			ResourceLocation name = PiglinPost.this.getRegistryName();
			if (name != null)
				this.setRegistryName(name);
		}
	}	
	
	public static class PiglinPostEntity extends TileEntity implements ITickableTileEntity {
		/**
		 * createTileEntity uses this constructor, which reads Registry.PIGLINPOST_TILE_ENTITY, so
		 * that type must exist before the first entity is made.
		 */
		public PiglinPostEntity() {
			super(Registry.PIGLINPOST_TILE_ENTITY);
		}

		public PiglinPostEntity(TileEntityType<?> tileEntityTypeIn) {
			super(tileEntityTypeIn);
		}
		
		/**
		 * Builds a type bound to the given blocks that creates entities through the constructor
		 * reference, and names it piglinpost_entity; Registry calls this once with its piglin post
		 * array.
		 */
		public static TileEntityType<PiglinPostEntity> getType(Block... validBlocks) {
			TileEntityType<PiglinPostEntity> type = TileEntityType.Builder.func_223042_a(PiglinPostEntity::new, validBlocks).func_206865_a(null);
			type.setRegistryName("piglinpost_entity");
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
		 * Result of the previous nearby test, so a spawn happens only when the result changes from
		 * false to true, not on every check while it stays true.
		 */
		boolean wasNearby = false;
		
		@Override
		public void func_73660_a() {
			// The old value is compared before the increment. Calls that see delay 0 to 83 only
			// count, and the call that sees 84 runs the check and resets delay, so the check runs
			// on every 85th call.
			if (delay++ > 83) { 
				delay = 0;
				// When func_241509_i_ is false, the whole check is skipped, including the update
				// of wasNearby.
				if (field_145850_b.func_230315_m_().func_241509_i_()) {
					// Tests the post's own block coordinates, passing 40 as the radius argument.
					boolean isNearby = field_145850_b.func_217358_a(field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), 40);
					if (!wasNearby && isNearby) {
						for (int i=0; i<8; i++) {
							// Pair i of NEIGHBOURS gives the x and z offsets at the post's own
							// height; for example, i = 2 reads entries 4 and 5 and gives the
							// position at x-1, z+1.
							BlockPos spawnPos = field_174879_c.func_177982_a(NEIGHBOURS[i*2+0], 0, NEIGHBOURS[i*2+1]);
							BlockState state = field_145850_b.func_180495_p(spawnPos);
							BlockState above = field_145850_b.func_180495_p(spawnPos.func_177982_a(0, 1, 0));
							// A neighbour can qualify only when the block above it equals
							// Blocks.field_150350_a.
							if (above.func_177230_c() == Blocks.field_150350_a) {
								boolean lucky = false;
								// A neighbour that itself equals Blocks.field_150350_a qualifies
								// with a chance of 1 in 200, drawn separately for each such
								// neighbour on each check.
								if (state.func_177230_c() == Blocks.field_150350_a) {
									if (new Random().nextInt(200) == 0) lucky = true;
								}
								// A neighbour equal to Blocks.field_150340_R always qualifies. It
								// is set to the default state of Blocks.field_150350_a before the
								// piglin is created at its integer coordinates.
								if (lucky || state.func_177230_c() == Blocks.field_150340_R) {
									field_145850_b.func_175656_a(spawnPos, Blocks.field_150350_a.func_176223_P());
									PiglinEntity piglin = new PiglinEntity(EntityType.field_233591_ai_, field_145850_b);
									piglin.func_70107_b(spawnPos.func_177958_n(), spawnPos.func_177956_o(), spawnPos.func_177952_p());
									field_145850_b.func_217376_c(piglin);
									// Returning after the first spawn ends the loop and also skips
									// the update of wasNearby. wasNearby stays false, so the next
									// check that finds isNearby true can spawn again.
									return;
								}
							}
						}
					}
					// Reached when there was no change to true or no neighbour qualified, and
					// stores the result for the next check.
					wasNearby = isNearby;
				}
			}
		}
	}
}
