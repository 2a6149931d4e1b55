// Stand-in for Minecraft's net.minecraft.world.level.storage.LevelData, not the real one.
package net.minecraft.world.level.storage;

import net.minecraft.world.Difficulty;

public interface LevelData {
	boolean isRaining();

	boolean isThundering();

	Difficulty getDifficulty();
}
