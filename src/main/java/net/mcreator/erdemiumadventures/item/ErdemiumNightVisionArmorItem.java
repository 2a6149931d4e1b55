/*
 * Defines a helmet-only armor set built on its own static material, with properties passed through
 * unchanged. On the mod event bus, registerItemExtensions gives the registered helmet a client
 * extension that always returns one fixed worn texture.
 */
package net.mcreator.erdemiumadventures.item;

import java.util.Map;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModItems;
import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAssets;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public abstract class ErdemiumNightVisionArmorItem extends ArmorItem {
	/**
	 * Durability multiplier 21, so the helmet gets 11 × 21 = 231 points. Defence is defined only
	 * for the helmet slot, at 3. Enchantment value is 28, toughness 4 and knockback resistance 0,
	 * with a repair tag and asset key of its own. The unprefixed sound location resolves under
	 * minecraft.
	 */
	public static ArmorMaterial ARMOR_MATERIAL = new ArmorMaterial(21, Map.of(ArmorType.HELMET, 3), 28, DeferredHolder.create(Registries.SOUND_EVENT, ResourceLocation.parse("item.armor.equip_diamond")), 4f, 0f,
			TagKey.create(Registries.ITEM, ResourceLocation.parse("erdemium_adventures:erdemium_night_vision_armor_repair_items")), ResourceKey.create(EquipmentAssets.ROOT_ID, ResourceLocation.parse("erdemium_adventures:erdemium_night_vision_armor")));

	/**
	 * Fetches the helmet with get() during client extension registration, so the helmet must be
	 * registered before this mod-bus event fires.
	 */
	@SubscribeEvent
	public static void registerItemExtensions(RegisterClientExtensionsEvent event) {
		event.registerItem(new IClientItemExtensions() {
			@Override
			public ResourceLocation getArmorTexture(ItemStack stack, EquipmentClientInfo.LayerType type, EquipmentClientInfo.Layer layer, ResourceLocation _default) {
				return ResourceLocation.parse("erdemium_adventures:textures/models/armor/erdemium_night_vision_layer_1.png");
			}
		}, ErdemiumAdventuresModItems.ERDEMIUM_NIGHT_VISION_ARMOR_HELMET.get());
	}

	private ErdemiumNightVisionArmorItem(ArmorType type, Item.Properties properties) {
		super(ARMOR_MATERIAL, type, properties);
	}

	public static class Helmet extends ErdemiumNightVisionArmorItem {
		public Helmet(Item.Properties properties) {
			super(ArmorType.HELMET, properties);
		}
	}
}
