// Host stand-in.
package net.minecraft.state;

import java.util.*;

import net.minecraft.util.Direction;

/**
 * Its builder only maps each property to its first allowed value, whereas Minecraft builds every
 * state.
 */
public class StateContainer {
	public static class Builder<O, S> {
		private final Map<DirectionProperty, Direction> defaultValues = new HashMap<>();

		public Builder<O, S> func_206894_a(DirectionProperty... properties) {
			for (DirectionProperty property : properties)
				defaultValues.put(property, property.allowed[0]);
			return this;
		}

		public Map<DirectionProperty, Direction> getDefaultValues() { return defaultValues; }
	}
}
