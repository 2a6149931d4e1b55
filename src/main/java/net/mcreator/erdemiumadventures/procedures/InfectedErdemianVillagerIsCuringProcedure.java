/*
 * Returns true only for an InfectedErdemianVillagerEntity whose DATA_Curing entity-data flag is
 * set. It returns false for null and for every other entity.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.entity.InfectedErdemianVillagerEntity;
import net.minecraft.world.entity.Entity;

public class InfectedErdemianVillagerIsCuringProcedure
{
    public static boolean execute(Entity entity)
    {
        if (entity == null)
        {
            return false;
        }
        else
            return entity instanceof InfectedErdemianVillagerEntity infectedVillager && infectedVillager.getEntityData().get(InfectedErdemianVillagerEntity.DATA_Curing);
    }
}
