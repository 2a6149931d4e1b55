/*
 * Defines a four-piece armor set whose pieces share one static material and differ only in their
 * slot, with properties passed through unchanged. On the mod event bus, registerItemExtensions
 * attaches a client extension to each registered piece, and that extension returns the texture
 * shown when the piece is worn. The base constructor is private, so the nested Helmet, Chestplate,
 * Leggings and Boots classes are the only way to build a piece.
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
public abstract class ErdemiumArmorItem extends ArmorItem {
	/**
	 * Material shared by every piece. It sets a durability multiplier of 41, so a chestplate gets
	 * 16 × 41 = 656 points. Defence is 3 for boots, 6 for leggings, 8 for the chestplate, 3 for
	 * the helmet and 8 for body. Enchantment value is 28, toughness 4 and knockback resistance 0,
	 * with this set's own repair tag and asset key. The unprefixed sound location resolves under
	 * minecraft.
	 */
	public static ArmorMaterial ARMOR_MATERIAL = new ArmorMaterial(41, Map.of(ArmorType.BOOTS, 3, ArmorType.LEGGINGS, 6, ArmorType.CHESTPLATE, 8, ArmorType.HELMET, 3, ArmorType.BODY, 8), 28,
			DeferredHolder.create(Registries.SOUND_EVENT, ResourceLocation.parse("item.armor.equip_diamond")), 4f, 0f, TagKey.create(Registries.ITEM, ResourceLocation.parse("erdemium_adventures:erdemium_armor_repair_items")),
			ResourceKey.create(EquipmentAssets.ROOT_ID, ResourceLocation.parse("erdemium_adventures:erdemium_armor")));

	/**
	 * Runs once on the mod bus during client extension registration. Each piece is fetched with
	 * get(), which needs that piece already registered, and is paired with an anonymous extension
	 * that ignores its layer and default arguments.
	 */
	@SubscribeEvent
	public static void registerItemExtensions(RegisterClientExtensionsEvent event) {
		event.registerItem(new IClientItemExtensions() {
			@Override
			public ResourceLocation getArmorTexture(ItemStack stack, EquipmentClientInfo.LayerType type, EquipmentClientInfo.Layer layer, ResourceLocation _default) {
				return ResourceLocation.parse("erdemium_adventures:textures/models/armor/erdemium_layer_1.png");
			}
		}, ErdemiumAdventuresModItems.ERDEMIUM_ARMOR_HELMET.get());
		event.registerItem(new IClientItemExtensions() {
			@Override
			public ResourceLocation getArmorTexture(ItemStack stack, EquipmentClientInfo.LayerType type, EquipmentClientInfo.Layer layer, ResourceLocation _default) {
				return ResourceLocation.parse("erdemium_adventures:textures/models/armor/erdemium_layer_1.png");
			}
		}, ErdemiumAdventuresModItems.ERDEMIUM_ARMOR_CHESTPLATE.get());
		event.registerItem(new IClientItemExtensions() {
			@Override
			public ResourceLocation getArmorTexture(ItemStack stack, EquipmentClientInfo.LayerType type, EquipmentClientInfo.Layer layer, ResourceLocation _default) {
				// Only the leggings point at layer_2; the helmet, chestplate and boots all use
				// layer_1.
				return ResourceLocation.parse("erdemium_adventures:textures/models/armor/erdemium_layer_2.png");
			}
		}, ErdemiumAdventuresModItems.ERDEMIUM_ARMOR_LEGGINGS.get());
		event.registerItem(new IClientItemExtensions() {
			@Override
			public ResourceLocation getArmorTexture(ItemStack stack, EquipmentClientInfo.LayerType type, EquipmentClientInfo.Layer layer, ResourceLocation _default) {
				return ResourceLocation.parse("erdemium_adventures:textures/models/armor/erdemium_layer_1.png");
			}
		}, ErdemiumAdventuresModItems.ERDEMIUM_ARMOR_BOOTS.get());
	}

	/**
	 * Private, so pieces come only from the nested slot classes; it hands the shared material and
	 * the chosen slot to ArmorItem.
	 */
	private ErdemiumArmorItem(ArmorType type, Item.Properties properties) {
		super(ARMOR_MATERIAL, type, properties);
	}

	public static class Helmet extends ErdemiumArmorItem {
		public Helmet(Item.Properties properties) {
			super(ArmorType.HELMET, properties);
		}
	}

	public static class Chestplate extends ErdemiumArmorItem {
		public Chestplate(Item.Properties properties) {
			super(ArmorType.CHESTPLATE, properties);
		}
	}

	public static class Leggings extends ErdemiumArmorItem {
		public Leggings(Item.Properties properties) {
			super(ArmorType.LEGGINGS, properties);
		}
	}

	public static class Boots extends ErdemiumArmorItem {
		public Boots(Item.Properties properties) {
			super(ArmorType.BOOTS, properties);
		}
	}
}
