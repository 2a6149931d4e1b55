/*
 * Returns true only when the world's TestingEnvironment flag is set, the entity is a player with
 * permission level 4, and UpdateUtils.PROBABLY_ON_MCREATOR holds. A null entity gives false.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.UpdateUtils;
import net.mcreator.erdemiumadventures.network.ErdemiumAdventuresModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class IsInTestingEnvironmentProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		// Debug mode needs the testing flag, a level 4 operator and an MCreator environment.
		return ErdemiumAdventuresModVariables.MapVariables.get(world).TestingEnvironment && entity instanceof Player _plrHasPerm ?
				_plrHasPerm.hasPermissions(4) && entity instanceof Player && UpdateUtils.PROBABLY_ON_MCREATOR : false;
	}
}
