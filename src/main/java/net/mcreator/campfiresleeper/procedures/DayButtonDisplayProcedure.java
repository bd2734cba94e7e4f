/*
 * Decides whether the day button is shown: true while the player's dayclicked flag is false.
 */
package net.mcreator.campfiresleeper.procedures;

import net.mcreator.campfiresleeper.network.CampfiresleeperModVariables;
import net.minecraft.world.entity.Entity;

public class DayButtonDisplayProcedure {
	public static boolean execute(Entity entity) {
		// A null entity gives false. A missing capability falls back to a new PlayerVariables and
		// its dayclicked value.
		if (entity == null)
			return false;
		return !((entity.getCapability(CampfiresleeperModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CampfiresleeperModVariables.PlayerVariables())).dayclicked);
	}
}
