// Stand-in for Minecraft's net.minecraft.world.entity.SpawnPlacementTypes, not the real one: the kinds are only told apart, there is no natural spawning here.
package net.minecraft.world.entity;

public interface SpawnPlacementTypes {
	SpawnPlacementType ON_GROUND = new SpawnPlacementType() {
	};
}
