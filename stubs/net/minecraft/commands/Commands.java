// Stand-in for Minecraft's Commands: records commands, runs none.
package net.minecraft.commands;

import java.util.*;

import net.minecraft.world.phys.Vec3;

public class Commands {
	public final List<Map.Entry<String, Vec3>> performed = new ArrayList<>();

	public int m_230957_(CommandSourceStack source, String command) {
		performed.add(Map.entry(command, source.position()));
		return 1;
	}
}
