// Stand-in for Minecraft's net.minecraft.world.entity.SpawnPlacementType, not the real one.
package net.minecraft.world.entity;

public interface SpawnPlacementType {
}
