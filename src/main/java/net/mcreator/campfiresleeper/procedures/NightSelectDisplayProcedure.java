/*
 * Returns true only when moonclicked is set, the inverse of MoonButtonDisplayProcedure. A null
 * entity gives false, and a missing capability reads a new PlayerVariables.
 */
package net.mcreator.campfiresleeper.procedures;

import net.mcreator.campfiresleeper.network.CampfiresleeperModVariables;
import net.minecraft.world.entity.Entity;

public class NightSelectDisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CampfiresleeperModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CampfiresleeperModVariables.PlayerVariables())).moonclicked == true) {
			return true;
		}
		return false;
	}
}
