/*
 * Defines a four-piece armor set whose pieces share one static material and differ only in their
 * slot. Each nested slot class marks its properties fire resistant before passing them on. On the
 * mod event bus, registerItemExtensions attaches a client extension to each registered piece, and
 * that extension picks the texture the piece shows when worn. Because the base constructor is
 * private, the nested Helmet, Chestplate, Leggings and Boots classes are the only way to build a
 * piece.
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
public abstract class ErdemiumAntifireArmorItem extends ArmorItem {
	/**
	 * Material shared by every piece. It sets a durability multiplier of 41, so a helmet gets 11 ×
	 * 41 = 451 points. Defence is 3 for boots, 6 for leggings, 8 for the chestplate, 3 for the
	 * helmet and 8 for body. Enchantment value is 28, toughness 4 and knockback resistance 0.
	 * Repairs use the named item tag, and the set has its own equipment asset key. The sound
	 * location has no namespace, so it resolves under minecraft.
	 */
	public static ArmorMaterial ARMOR_MATERIAL = new ArmorMaterial(41, Map.of(ArmorType.BOOTS, 3, ArmorType.LEGGINGS, 6, ArmorType.CHESTPLATE, 8, ArmorType.HELMET, 3, ArmorType.BODY, 8), 28,
			DeferredHolder.create(Registries.SOUND_EVENT, ResourceLocation.parse("item.armor.equip_diamond")), 4f, 0f, TagKey.create(Registries.ITEM, ResourceLocation.parse("erdemium_adventures:erdemium_antifire_armor_repair_items")),
			ResourceKey.create(EquipmentAssets.ROOT_ID, ResourceLocation.parse("erdemium_adventures:erdemium_antifire_armor")));

	/**
	 * Runs on the mod bus when client extensions are registered. Each registerItem call ties one
	 * anonymous extension to one item that is fetched with get(), so that item must already be
	 * registered when the event fires.
	 */
	@SubscribeEvent
	public static void registerItemExtensions(RegisterClientExtensionsEvent event) {
		event.registerItem(new IClientItemExtensions() {
			@Override
			public ResourceLocation getArmorTexture(ItemStack stack, EquipmentClientInfo.LayerType type, EquipmentClientInfo.Layer layer, ResourceLocation _default) {
				return ResourceLocation.parse("erdemium_adventures:textures/models/armor/erdemium_antifire_layer_1.png");
			}
		}, ErdemiumAdventuresModItems.ERDEMIUM_ANTIFIRE_ARMOR_HELMET.get());
		event.registerItem(new IClientItemExtensions() {
			@Override
			public ResourceLocation getArmorTexture(ItemStack stack, EquipmentClientInfo.LayerType type, EquipmentClientInfo.Layer layer, ResourceLocation _default) {
				return ResourceLocation.parse("erdemium_adventures:textures/models/armor/erdemium_antifire_layer_1.png");
			}
		}, ErdemiumAdventuresModItems.ERDEMIUM_ANTIFIRE_ARMOR_CHESTPLATE.get());
		event.registerItem(new IClientItemExtensions() {
			@Override
			public ResourceLocation getArmorTexture(ItemStack stack, EquipmentClientInfo.LayerType type, EquipmentClientInfo.Layer layer, ResourceLocation _default) {
				// Only the leggings use the layer_2 file; every other piece in this set returns
				// layer_1, whatever layer or default is passed in.
				return ResourceLocation.parse("erdemium_adventures:textures/models/armor/erdemium_antifire_layer_2.png");
			}
		}, ErdemiumAdventuresModItems.ERDEMIUM_ANTIFIRE_ARMOR_LEGGINGS.get());
		event.registerItem(new IClientItemExtensions() {
			@Override
			public ResourceLocation getArmorTexture(ItemStack stack, EquipmentClientInfo.LayerType type, EquipmentClientInfo.Layer layer, ResourceLocation _default) {
				return ResourceLocation.parse("erdemium_adventures:textures/models/armor/erdemium_antifire_layer_1.png");
			}
		}, ErdemiumAdventuresModItems.ERDEMIUM_ANTIFIRE_ARMOR_BOOTS.get());
	}

	/**
	 * Adds nothing to the properties itself; fire resistance comes only from the nested slot
	 * classes.
	 */
	private ErdemiumAntifireArmorItem(ArmorType type, Item.Properties properties) {
		super(ARMOR_MATERIAL, type, properties);
	}

	public static class Helmet extends ErdemiumAntifireArmorItem {
		public Helmet(Item.Properties properties) {
			super(ArmorType.HELMET, properties.fireResistant());
		}
	}

	public static class Chestplate extends ErdemiumAntifireArmorItem {
		public Chestplate(Item.Properties properties) {
			super(ArmorType.CHESTPLATE, properties.fireResistant());
		}
	}

	public static class Leggings extends ErdemiumAntifireArmorItem {
		public Leggings(Item.Properties properties) {
			super(ArmorType.LEGGINGS, properties.fireResistant());
		}
	}

	public static class Boots extends ErdemiumAntifireArmorItem {
		public Boots(Item.Properties properties) {
			super(ArmorType.BOOTS, properties.fireResistant());
		}
	}
}
