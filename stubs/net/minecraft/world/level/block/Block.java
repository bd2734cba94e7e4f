// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.Property;

public class Block {
	private final StateDefinition stateDefinition = new StateDefinition(this);
	private final BlockState defaultState;

	/**
	 * This takes pairs of property and default value, while the game takes block settings.
	 */
	public Block(Object... propertiesAndDefaults) {
		Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
		for (int i = 0; i < propertiesAndDefaults.length; i += 2)
			values.put((Property<?>) propertiesAndDefaults[i], (Comparable<?>) propertiesAndDefaults[i + 1]);
		this.defaultState = stateDefinition.state(values);
	}

	public StateDefinition m_49965_() {
		return stateDefinition;
	}

	public BlockState m_49966_() {
		return defaultState;
	}
}
