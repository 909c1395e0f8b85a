// Host stand-in.
package net.minecraft.state;

import net.minecraft.util.Direction;

/**
 * Made through a public constructor here, unlike Minecraft's static create factory.
 */
public class DirectionProperty {
	private final String name;
	final Direction[] allowed;

	public DirectionProperty(String name, Direction... allowed) {
		this.name = name;
		this.allowed = allowed;
	}

	@Override
	public String toString() { return name; }
}
