// Host stand-in.
package net.minecraft.block;

import java.util.*;

import net.minecraft.state.DirectionProperty;
import net.minecraft.util.*;

public class BlockState {
	private final Block block;
	private final Map<DirectionProperty, Direction> values;

	BlockState(Block block, Map<DirectionProperty, Direction> values) {
		this.block = block;
		this.values = values;
	}

	public Block func_177230_c() { return block; }
	public Direction func_177229_b(DirectionProperty property) { return values.get(property); }
	public BlockState func_185907_a(Rotation rotation) { return block.func_185499_a(this, rotation); }

	public BlockState func_206870_a(DirectionProperty property, Direction value) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException(property + " is not a property of " + block.getRegistryName());
		Map<DirectionProperty, Direction> changed = new HashMap<>(values);
		changed.put(property, value);
		// A fresh object each call; the game returns one shared state per value set.
		return new BlockState(block, changed);
	}
}
