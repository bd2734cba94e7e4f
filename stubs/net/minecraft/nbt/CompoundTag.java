// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
	/**
	 * Stores every value as a double, unlike Minecraft's typed tags.
	 */
	public final Map<String, Double> tags = new LinkedHashMap<>();

	public void m_128379_(String key, boolean value) {
		tags.put(key, value ? 1.0 : 0.0);
	}

	public void m_128405_(String key, int value) {
		tags.put(key, (double) value);
	}

	public void m_128347_(String key, double value) {
		tags.put(key, value);
	}

	public boolean m_128471_(String key) {
		return m_128459_(key) != 0;
	}

	public int m_128451_(String key) {
		return (int) m_128459_(key);
	}

	public double m_128459_(String key) {
		return tags.getOrDefault(key, 0.0);
	}
}
