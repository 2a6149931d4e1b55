/*
 * Reports whether an entity is an Erdemian villager with a real profession: its synced profession
 * id must pass the validity check and must not be "none". Other entities are tested as an empty
 * id.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.entity.ErdemianVillagerEntity;
import net.minecraft.world.entity.Entity;

public class ErdemianVillagerHasProfessionProcedure {
    public static boolean execute(Entity entity) {
        if (entity == null)
            return false;
        // Both tests read the same data value, and both must pass for true.
        return CheckIfValidProfessionProcedure.execute((entity instanceof ErdemianVillagerEntity _datEntS ? _datEntS.getEntityData().get(ErdemianVillagerEntity.DATA_Profession) : "")) && !(entity instanceof ErdemianVillagerEntity _datEntS
                ? _datEntS.getEntityData().get(ErdemianVillagerEntity.DATA_Profession)
                : "").equals("none");
    }
}
