package com.valtebex.forgemods.helpwanted;

import static example.HelpWantedExample.world;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.*;

import net.minecraft.block.*;
import net.minecraft.entity.Entity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.piglin.PiglinEntity;
import net.minecraft.item.ItemGroup;
import net.minecraft.tileentity.*;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.*;
import net.minecraftforge.fml.ModLoader;

class PostTest {
	// where world() puts its blocks: the first neighbours tried, so no air neighbour's luck comes first
	static final BlockPos POST = new BlockPos(0, 64, 0), FIRST = new BlockPos(-1, 64, -1), SECOND = new BlockPos(-1, 64, 0);
	/**
	 * The near player's spot, 30 blocks east of POST; the far one used below is 100 blocks east.
	 */
	static final BlockPos NEAR = new BlockPos(30, 64, 0);
	static final Block GOLD = Blocks.field_150340_R;

	@BeforeAll
	static void load() throws Exception {
		// load() returns early once it holds classes, so repeated calls reuse the first load.
		ModLoader.load();
	}

	static ResourceLocation name(String path) {
		return new ResourceLocation("helpwanted", path);
	}

	// where the entities, each of that kind, stand after that many ticks
	static List<BlockPos> spawned(World world, int ticks, Class<? extends Entity> kind) {
		world.tick(ticks);
		// getEntities keeps every entity added, so results accumulate across calls on one world;
		// kind.cast throws if another kind was spawned.
		List<BlockPos> positions = new ArrayList<>();
		for (Entity entity : world.getEntities())
			positions.add(kind.cast(entity).getPosition());
		return positions;
	}

	static void cover(World world, BlockPos pos) {
		world.func_175656_a(pos.func_177982_a(0, 1, 0), GOLD.func_176223_P());
	}

	@Test
	void theLoaderRegistersThePostsTheirItemsAndTileEntityTypes() {
		Block villagerPost = ModLoader.BLOCKS.getValue(name("villagerpost")), piglinPost = ModLoader.BLOCKS.getValue(name("piglinpost"));
		for (Block post : new Block[] {villagerPost, piglinPost}) {
			assertSame(post.func_199767_j(), ModLoader.ITEMS.getValue(post.getRegistryName()));
			assertSame(ItemGroup.field_78026_f, post.func_199767_j().getGroup());
		}
		TileEntityType<?> villagerType = ModLoader.TILE_ENTITIES.getValue(name("villagerpost_entity"));
		TileEntityType<?> piglinType = ModLoader.TILE_ENTITIES.getValue(name("piglinpost_entity"));
		assertTrue(villagerType.func_223045_a(villagerPost) && !villagerType.func_223045_a(piglinPost));
		assertTrue(piglinType.func_223045_a(piglinPost) && !piglinType.func_223045_a(villagerPost));
	}

	@Test
	void aPlacedPostFacesThePlacerAndHasItsOwnTileEntity() {
		for (String post : new String[] {"villagerpost", "piglinpost"}) {
			World world = world(DimensionType.OVERWORLD, post);
			BlockState state = world.func_180495_p(POST);
			TileEntity tileEntity = world.func_175625_s(POST);
			// The piglin post is read with VillagerPost.DIRECTION too; the stub's state map is
			// keyed by property identity, so both posts need that same object.
			assertEquals(Direction.EAST, state.func_177229_b(VillagerPost.DIRECTION));
			assertSame(state.func_177230_c().getClass(), tileEntity.getClass().getEnclosingClass());
			assertSame(ModLoader.TILE_ENTITIES.getValue(name(post + "_entity")), tileEntity.func_200662_C());
			assertSame(world, tileEntity.getWorld());
			assertEquals(POST, tileEntity.getPos());
		}
	}

	@Test
	void postsTurnAsAStructurePlacementTurnsThem() {
		// The stub Block leaves a state unchanged on rotate and mirror, so these hold only through
		// the posts' overrides. By Mirror's rule, FRONT_BACK on EAST gives CLOCKWISE_180, turning
		// EAST to WEST, while LEFT_RIGHT gives NONE.
		for (Block post : new Block[] {Registry.VILLAGERPOST_BLOCKS_ARRAY[0], Registry.PIGLINPOST_BLOCKS_ARRAY[0]}) {
			BlockState east = post.func_176223_P().func_185907_a(Rotation.CLOCKWISE_90);
			assertEquals(Direction.EAST, east.func_177229_b(VillagerPost.DIRECTION));
			assertEquals(Direction.WEST, post.func_185471_a(east, Mirror.FRONT_BACK).func_177229_b(VillagerPost.DIRECTION));
			assertEquals(Direction.EAST, post.func_185471_a(east, Mirror.LEFT_RIGHT).func_177229_b(VillagerPost.DIRECTION));
		}
	}

	@Test
	void theVillagerPostTurnsAGoldBlockIntoAVillagerAtDawn() {
		// From 23000, 990 ticks reach 23990, which is night since 23990 % 24000 ≥ 12000; 22 more
		// reach 24012, remainder 12, which is day.
		World world = world(DimensionType.OVERWORLD, "villagerpost", GOLD);
		assertEquals(Arrays.asList(), spawned(world, 990, VillagerEntity.class)); // the last check of the night
		assertEquals(Arrays.asList(FIRST), spawned(world, 22, VillagerEntity.class)); // the first of the day
		assertSame(Blocks.field_150350_a, world.func_180495_p(FIRST).func_177230_c());
	}

	@Test
	void theVillagerPostTakesEmeraldAndDiamondBlocksOneADawnButNotCoveredOnes() {
		World covered = world(DimensionType.OVERWORLD, "villagerpost", GOLD);
		for (int i = 0; i < 9; i++)
			cover(covered, POST.func_177982_a(i / 3 - 1, 0, i % 3 - 1));
		assertEquals(Arrays.asList(), spawned(covered, 1012, VillagerEntity.class));
		World world = world(DimensionType.OVERWORLD, "villagerpost", Blocks.field_150475_bE, Blocks.field_150484_ah);
		// 12012 ticks end at 35012, remainder 11012, still one day, so only FIRST's emerald block
		// turns.
		assertEquals(Arrays.asList(FIRST), spawned(world, 1012 + 11000, VillagerEntity.class)); // dawn and the day
		cover(world, FIRST);
		// 13100 more ticks end at 48112, remainder 112, the next day; FIRST stays listed since
		// entities accumulate.
		assertEquals(Arrays.asList(FIRST, SECOND), spawned(world, 13100, VillagerEntity.class)); // the next dawn
	}

	@Test
	void thePiglinPostTurnsAGoldBlockIntoAPiglinWhenAPlayerComes() {
		World world = world(DimensionType.NETHER, "piglinpost", GOLD);
		// With no player in the world, 85 Nether ticks give no piglin.
		assertEquals(Arrays.asList(), spawned(world, 85, PiglinEntity.class));
		world.movePlayer("player", NEAR);
		assertEquals(Arrays.asList(FIRST), spawned(world, 85, PiglinEntity.class));
		assertSame(Blocks.field_150350_a, world.func_180495_p(FIRST).func_177230_c());
	}

	@Test
	void thePiglinPostIgnoresTheOverworldAndFarPlayersAndTakesTheNextGoldWhileAPlayerStays() {
		World overworld = world(DimensionType.OVERWORLD, "piglinpost", GOLD), world = world(DimensionType.NETHER, "piglinpost", GOLD, GOLD);
		overworld.movePlayer("player", NEAR);
		// The overworld is the stub dimension not marked piglin-safe, so a near player there must
		// bring none.
		assertEquals(Arrays.asList(), spawned(overworld, 170, PiglinEntity.class));
		world.movePlayer("player", new BlockPos(100, 64, 0));
		assertEquals(Arrays.asList(), spawned(world, 170, PiglinEntity.class));
		world.movePlayer("player", NEAR);
		assertEquals(Arrays.asList(FIRST), spawned(world, 85, PiglinEntity.class));
		cover(world, FIRST);
		assertEquals(Arrays.asList(FIRST, SECOND), spawned(world, 85, PiglinEntity.class));
	}
}
