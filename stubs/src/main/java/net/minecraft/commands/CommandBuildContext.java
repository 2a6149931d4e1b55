// Stand-in for Minecraft's net.minecraft.commands.CommandBuildContext, not the real one: item arguments read the item registry directly.
package net.minecraft.commands;

public interface CommandBuildContext {
}
