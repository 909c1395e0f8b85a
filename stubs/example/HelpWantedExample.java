// Host stand-in: a world in which the mod's posts are placed and run.
package example;

import net.minecraft.block.*;
import net.minecraft.entity.Entity;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.*;
import net.minecraftforge.fml.ModLoader;

/**
 * Places a post by its item in a night world beside given blocks, ticks it, then prints each
 * entity's class, position and whether air stands there.
 */
public class HelpWantedExample {
	public static void main(String[] args) throws Exception {
		ModLoader.load();
		run(world(DimensionType.OVERWORLD, "villagerpost", Blocks.field_150340_R, Blocks.field_150475_bE), 1100, "overworld, night to day");
		World nether = world(DimensionType.NETHER, "piglinpost", Blocks.field_150340_R);
		nether.movePlayer("player", new BlockPos(30, 64, 0));
		run(nether, 100, "Nether, a player 30 blocks away");
	}

	// a world at night with these blocks from (-1, 64, -1) on, and the post put at (0, 64, 0) through its item
	public static World world(DimensionType dimension, String post, Block... blocks) {
		World world = new World(dimension);
		world.setDayTime(23000);
		for (int i = 0; i < blocks.length; i++)
			world.func_175656_a(new BlockPos(-1, 64, i - 1), blocks[i].func_176223_P());
		BlockItem item = (BlockItem) ModLoader.ITEMS.getValue(new ResourceLocation("helpwanted", post));
		item.tryPlace(new BlockItemUseContext(world, new BlockPos(0, 64, 0), Direction.EAST));
		return world;
	}

	static void run(World world, int ticks, String what) {
		world.tick(ticks);
		for (Entity entity : world.getEntities())
			System.out.println(what + ": a " + entity.getClass().getSimpleName() + " at " + entity.getPosition() + ", where now stands "
					+ (world.func_180495_p(entity.getPosition()).func_177230_c() == Blocks.field_150350_a ? "air" : "a block"));
	}
}
