// Host stand-in.
package net.minecraft.item;

public class ItemGroup {
	// MISC
	public static final ItemGroup field_78026_f = new ItemGroup();
}
