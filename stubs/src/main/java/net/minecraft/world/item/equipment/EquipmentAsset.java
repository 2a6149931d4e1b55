// Stand-in for Minecraft's net.minecraft.world.item.equipment.EquipmentAsset, not the real one.
package net.minecraft.world.item.equipment;

public interface EquipmentAsset {
}
