// Stand-in for Minecraft's net.minecraft.world.level.levelgen.structure.Structure, not the real one.
package net.minecraft.world.level.levelgen.structure;

public abstract class Structure {
}
