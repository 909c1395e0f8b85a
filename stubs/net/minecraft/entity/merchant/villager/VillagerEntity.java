// Host stand-in.
package net.minecraft.entity.merchant.villager;

import net.minecraft.entity.*;
import net.minecraft.world.World;

public class VillagerEntity extends Entity {
	/**
	 * Ignores both arguments, unlike the game's constructor.
	 */
	public VillagerEntity(EntityType type, World world) {
	}
}
