/*
 * Tests whether an entity is an Erdemian villager whose synced profession string is "tea_shopper".
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.entity.ErdemianVillagerEntity;
import net.minecraft.world.entity.Entity;

public class ErdemianVillagerIsTeaShopperProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (new Object() {
			public String getEntityData(Entity _ent) {
				if (_ent instanceof ErdemianVillagerEntity) {
					return ((ErdemianVillagerEntity) _ent).getEntityData().get(ErdemianVillagerEntity.DATA_Profession);
				}
				// Any other entity gets an empty string, which never matches, so the test returns
				// false.
				return "";
			}
		}.getEntityData(entity)).equals("tea_shopper");
	}
}
