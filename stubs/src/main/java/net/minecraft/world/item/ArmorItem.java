// Stand-in for Minecraft's net.minecraft.world.item.ArmorItem, not the real one: the piece takes its durability from its material.
package net.minecraft.world.item;

import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;

public class ArmorItem extends Item {
	public ArmorItem(ArmorMaterial material, ArmorType type, Item.Properties properties) {
		super(properties.durability(type.getDurability(material.durability())));
	}
}
