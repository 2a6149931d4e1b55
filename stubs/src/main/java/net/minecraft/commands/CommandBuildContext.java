// Stand-in for Minecraft's net.minecraft.commands.CommandBuildContext, not the real one: item arguments read the item registry directly, and the other registries through it.
package net.minecraft.commands;

public interface CommandBuildContext extends net.minecraft.core.HolderLookup.Provider {
}
