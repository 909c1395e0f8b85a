// Host stand-in.
package net.minecraft.entity.monster.piglin;

import net.minecraft.entity.*;
import net.minecraft.world.World;

public class PiglinEntity extends Entity {
	/**
	 * Ignores both arguments, unlike the game's constructor.
	 */
	public PiglinEntity(EntityType type, World world) {
	}
}
