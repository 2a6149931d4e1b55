// Stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.DefaultAttributes, not the real one: only the vanilla types the mod names.
package net.minecraft.world.entity.ai.attributes;

import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.common.CommonHooks;

public class DefaultAttributes {
	private static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS = Map.of(EntityType.PLAYER, Player.createAttributes().build(), EntityType.WITCH, net.minecraft.world.entity.monster.Witch.createAttributes().build(),
			EntityType.CAT, net.minecraft.world.entity.animal.Cat.createAttributes().build(), EntityType.CREEPER, net.minecraft.world.entity.monster.Creeper.createAttributes().build(), EntityType.HORSE, net.minecraft.world.entity.animal.horse.AbstractHorse.createBaseHorseAttributes().build(),
			EntityType.VILLAGER, net.minecraft.world.entity.npc.Villager.createAttributes().build(), EntityType.ZOMBIE, net.minecraft.world.entity.monster.Zombie.createAttributes().build());

	/** The mod's suppliers (from EntityAttributeCreationEvent) first, as NeoForge does, then vanilla's. */
	public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) {
		AttributeSupplier supplier = CommonHooks.getAttributesView().get(type);
		return supplier != null ? supplier : SUPPLIERS.get(type);
	}

	public static boolean hasSupplier(EntityType<?> type) {
		return SUPPLIERS.containsKey(type) || CommonHooks.getAttributesView().containsKey(type);
	}
}
