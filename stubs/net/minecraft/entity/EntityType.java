// Host stand-in.
package net.minecraft.entity;

public class EntityType {
	// VILLAGER, PIGLIN
	public static final EntityType field_200756_av = new EntityType(), field_233591_ai_ = new EntityType();
}
