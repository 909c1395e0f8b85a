// Host stand-in.
package net.minecraft.world;

/**
 * A class in the game, not an enum.
 */
public enum DimensionType {
	OVERWORLD(true, false), NETHER(false, true);

	final boolean hasDayCycle;
	private final boolean piglinSafe;

	DimensionType(boolean hasDayCycle, boolean piglinSafe) {
		this.hasDayCycle = hasDayCycle;
		this.piglinSafe = piglinSafe;
	}

	public boolean func_241509_i_() { return piglinSafe; }
}
