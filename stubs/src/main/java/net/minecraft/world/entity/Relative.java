// Stand-in for Minecraft's net.minecraft.world.entity.Relative, not the real one: no coordinate is ever relative here.
package net.minecraft.world.entity;

public enum Relative {
}
