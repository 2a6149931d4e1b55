/*
 * Reports whether a server level is generated by the debug-world chunk generator.
 */
package net.mcreator.erdemiumadventures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.DebugLevelSource;

public class DebugWorldChecker {
	public static boolean isPlayerInDebugWorld(ServerLevel world) {
		return world.getChunkSource().getGenerator() instanceof DebugLevelSource;
    }
}
