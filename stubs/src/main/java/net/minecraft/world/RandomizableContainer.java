// Stand-in for Minecraft's net.minecraft.world.RandomizableContainer, not the real one.
package net.minecraft.world;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;

public interface RandomizableContainer extends Container {
	@Nullable
	ResourceKey<LootTable> getLootTable();

	void setLootTable(@Nullable ResourceKey<LootTable> lootTable);

	long getLootTableSeed();

	void setLootTableSeed(long seed);

	default boolean tryLoadLootTable(CompoundTag tag) {
		if (!tag.contains("LootTable", Tag.TAG_STRING))
			return false;
		setLootTable(ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.parse(tag.getString("LootTable"))));
		setLootTableSeed(tag.getLong("LootTableSeed"));
		return true;
	}

	default boolean trySaveLootTable(CompoundTag tag) {
		ResourceKey<LootTable> lootTable = getLootTable();
		if (lootTable == null)
			return false;
		tag.putString("LootTable", lootTable.location().toString());
		if (getLootTableSeed() != 0)
			tag.putLong("LootTableSeed", getLootTableSeed());
		return true;
	}
}
