/*
 * Decides whether an entity counts as an ally of the erdemishen. An entity qualifies if it is an
 * erdemishen itself, or an erdemian villager with the "Spectator" flag. It also qualifies if its
 * type is in the erdemishen_friends entity tag, or if its persistent data marks it as an
 * "ErdemishenSoldier". A null entity is never an ally.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.entity.ErdemianVillagerEntity;
import net.mcreator.erdemiumadventures.entity.ErdemishenEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class IsEntityErdemishenAllyProcedure
{
    public static boolean execute(Entity entity)
    {
        if (entity == null)
            return false;
        // The checks are joined with OR, so passing any single one is enough. For example, the
        // soldier flag alone makes any entity type an ally.
        return (entity instanceof ErdemianVillagerEntity && entity.getPersistentData().getBoolean("Spectator")) 
            || (entity instanceof ErdemishenEntity) 
            || (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("erdemium_adventures:erdemishen_friends"))))
            || (entity.getPersistentData().getBoolean("ErdemishenSoldier"));
    }
}
