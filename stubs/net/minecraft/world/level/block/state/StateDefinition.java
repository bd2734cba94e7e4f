// Stand-in for Minecraft's StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition {
	private final Block block;
	private final Map<Map<Property<?>, Comparable<?>>, BlockState> states = new HashMap<>();

	public StateDefinition(Block block) {
		this.block = block;
	}

	public Property<?> m_61081_(String name) {
		return block.m_49966_().values.keySet().stream().filter(property -> property.toString().equals(name)).findFirst().orElse(null);
	}

	public BlockState state(Map<Property<?>, Comparable<?>> values) {
		// States are built on demand for any map, and no values are checked.
		return states.computeIfAbsent(values, key -> new BlockState(block, new LinkedHashMap<>(key)));
	}
}
