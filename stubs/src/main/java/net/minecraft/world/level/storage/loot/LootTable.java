// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.LootTable, not the real one.
package net.minecraft.world.level.storage.loot;

public class LootTable {
}
