/*
 * Records sunrise as the player's choice by setting Sunriseclicked and clearing the day, moon and
 * night-begin flags in the entity's player-variables capability. Each flag is written and synced
 * in its own lookup, and a null entity returns without changes.
 */
package net.mcreator.campfiresleeper.procedures;

import net.mcreator.campfiresleeper.network.CampfiresleeperModVariables;
import net.minecraft.world.entity.Entity;

public class SunriseButtonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(CampfiresleeperModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Sunriseclicked = true;
			capability.syncPlayerVariables(entity);
		});
		// If the entity has no such capability, every ifPresent call is skipped and no flag
		// changes.
		entity.getCapability(CampfiresleeperModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.dayclicked = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(CampfiresleeperModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.moonclicked = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(CampfiresleeperModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.nightbeginclicked = false;
			capability.syncPlayerVariables(entity);
		});
	}
}
