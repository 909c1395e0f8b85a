// Host stand-in.
package net.minecraft.world;

import java.util.*;

import net.minecraft.block.*;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.*;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockReader {
	private final DimensionType dimension;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final Map<String, BlockPos> players = new HashMap<>();
	private long dayTime;

	public World(DimensionType dimension) {
		this.dimension = dimension;
	}

	public BlockState func_180495_p(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P()); }
	public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }
	public DimensionType func_230315_m_() { return dimension; }
	/**
	 * Day here is ticks 0 to 11999 of each 24000; the game judges it by sky-light reduction.
	 */
	public boolean func_72935_r() { return dimension.hasDayCycle && dayTime % 24000 < 12000; }

	public void func_175656_a(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
		tileEntities.remove(pos);
		if (state.func_177230_c().hasTileEntity(state)) {
			TileEntity tileEntity = state.func_177230_c().createTileEntity(state, this);
			tileEntity.setWorldAndPos(this, pos);
			tileEntities.put(pos, tileEntity);
		}
	}

	public boolean func_217376_c(Entity entity) { return entities.add(entity); }

	public boolean func_217358_a(double x, double y, double z, double distance) {
		for (BlockPos player : players.values())
			if (Math.pow(player.func_177958_n() - x, 2) + Math.pow(player.func_177956_o() - y, 2) + Math.pow(player.func_177952_p() - z, 2) < distance * distance)
				return true;
		return false;
	}

	// host side: a tick advances the time and ticks each ticking tile entity
	public void tick(int ticks) {
		for (int tick = 0; tick < ticks; tick++) {
			dayTime++;
			for (TileEntity tileEntity : new ArrayList<>(tileEntities.values()))
				if (tileEntity instanceof ITickableTileEntity)
					((ITickableTileEntity) tileEntity).func_73660_a();
		}
	}

	public void setDayTime(long dayTime) { this.dayTime = dayTime; }
	public void movePlayer(String name, BlockPos pos) { players.put(name, pos); }
	public List<Entity> getEntities() { return entities; }
}
