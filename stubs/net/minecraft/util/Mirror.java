// Host stand-in.
package net.minecraft.util;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	public Rotation func_185800_a(Direction facing) {
		// FRONT_BACK swaps EAST and WEST, LEFT_RIGHT swaps NORTH and SOUTH
		boolean eastWest = facing == Direction.EAST || facing == Direction.WEST;
		return this != NONE && eastWest == (this == FRONT_BACK) ? Rotation.CLOCKWISE_180 : Rotation.NONE;
	}
}
