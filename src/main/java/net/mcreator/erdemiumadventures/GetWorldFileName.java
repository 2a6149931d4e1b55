/*
 * Returns the running server's world folder name, the last element of the world root path's
 * parent.
 */
package net.mcreator.erdemiumadventures;

import net.minecraft.world.level.storage.LevelResource;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public class GetWorldFileName {
    public static String filename(){
        return ServerLifecycleHooks.getCurrentServer().getWorldPath(LevelResource.ROOT).getParent().getFileName().toString();
    }
}
