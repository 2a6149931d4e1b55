/*
 * Adds an amount to the entity's PlayerPoints, which are kept in the PLAYER_VARIABLES attachment.
 * It also records the gain in persistent data for later display. Nothing changes once the player
 * reaches PowerupUtils.MAX_LEVEL, or while a living entity has the POWER_DRAIN effect.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.PowerupUtils;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModMobEffects;
import net.mcreator.erdemiumadventures.network.ErdemiumAdventuresModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class IncreasePlayerPointsProcedure
{
    public static void execute(Entity entity, boolean toast, double amount)
    {
        if (entity == null)
            return;

        // The effect check applies only to LivingEntity. Any other entity is stopped only by the
        // level cap.
        if (PowerupUtils.getPlayerLevel(entity) < PowerupUtils.MAX_LEVEL && !(entity instanceof LivingEntity livingEntity && livingEntity.hasEffect(ErdemiumAdventuresModMobEffects.POWER_DRAIN)))
        {
            (entity.getData(ErdemiumAdventuresModVariables.PLAYER_VARIABLES)).PlayerPoints = (entity.getData(ErdemiumAdventuresModVariables.PLAYER_VARIABLES)).PlayerPoints + amount;
            // Sync runs after the new total is written, so whatever the sync sends already
            // includes the increase.
            entity.getData(ErdemiumAdventuresModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
    
            // Gains add up across calls: 5 and then 3 leave TotalIncreasedPoints at 8 until
            // something else resets it.
            entity.getPersistentData().putDouble("TotalIncreasedPoints", entity.getPersistentData().getDouble("TotalIncreasedPoints") + amount);
            // Each new gain sets the tick counter back to 0, and the toast flag is overwritten by
            // the latest caller.
            entity.getPersistentData().putDouble("TotalIncreasedTicks", 0);
            entity.getPersistentData().putBoolean("ShowExperienceToast", toast);
        }
    }
}
