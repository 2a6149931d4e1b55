/*
 * Checks whether a string names a loot table the server has, giving false for null input, a null
 * world, an unparsable id or a client-side call.
 */
package net.mcreator.erdemiumadventures.procedures;

import java.util.Locale;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.storage.loot.LootTable;

public class CheckIfValidLootTableProcedure {
	public static boolean execute(LevelAccessor world, String lootTable) {
		if (lootTable == null)
			return false;
		boolean _anss = false;
		if ((world != null) && (lootTable != null)) {
			// Lower-casing first accepts ids typed with capitals, which ResourceLocation rejects;
			// tryParse returns null instead of throwing on bad characters.
			ResourceLocation id = ResourceLocation.tryParse(lootTable.toLowerCase(Locale.ENGLISH));
			if (id == null)
				return false;
			if (!world.isClientSide() && world.getServer() != null) {
				ResourceKey<LootTable> key = ResourceKey.create(Registries.LOOT_TABLE, id);
				LootTable loot = world.getServer().reloadableRegistries().getLootTable(key);
				// An unknown key yields LootTable.EMPTY, so inequality with it marks a real table.
				_anss = loot!=LootTable.EMPTY;
			}
			return _anss;
		}
		return false;
	}
}
