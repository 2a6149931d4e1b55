/*
 * Returns true only when the entity's type is in the erdemia_raiders tag and the entity is also an
 * ErdemiaRaider instance; a tagged entity of another class gives false.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.entity.ErdemiaRaider;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class CheckIfRaiderProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("erdemium_adventures:erdemia_raiders")))
				&& entity instanceof ErdemiaRaider;
	}
}
