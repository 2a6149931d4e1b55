// Stand-in for Minecraft's net.minecraft.server.packs.resources.ResourceManager, not the real one.
package net.minecraft.server.packs.resources;

@FunctionalInterface
public interface ResourceManager extends ResourceProvider {
}
