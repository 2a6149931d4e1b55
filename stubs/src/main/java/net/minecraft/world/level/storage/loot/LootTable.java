// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.LootTable, not the real one: read from data/<namespace>/loot_table/<path>.json, item entries with weights and set_count only.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class LootTable {
	public static final LootTable EMPTY = new LootTable(new JsonArray());
	private final JsonArray pools;

	public LootTable(JsonArray pools) {
		this.pools = pools == null ? new JsonArray() : pools;
	}

	public ObjectArrayList<ItemStack> getRandomItems(LootParams params) {
		ObjectArrayList<ItemStack> items = new ObjectArrayList<>();
		RandomSource random = params.getLevel().getRandom();
		for (JsonElement p : pools) {
			JsonObject pool = p.getAsJsonObject();
			JsonArray entries = pool.getAsJsonArray("entries");
			int total = 0;
			for (JsonElement e : entries)
				total += weight(e.getAsJsonObject());
			for (int roll = number(pool.get("rolls"), random); roll > 0 && total > 0; roll--) {
				int pick = random.nextInt(total);
				for (JsonElement e : entries) {
					JsonObject entry = e.getAsJsonObject();
					if ((pick -= weight(entry)) >= 0)
						continue;
					Item item = "minecraft:item".equals(entry.get("type").getAsString()) ? BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(entry.get("name").getAsString())) : null;
					if (item != null) {
						int count = 1;
						if (entry.has("functions"))
							for (JsonElement f : entry.getAsJsonArray("functions"))
								if (f.getAsJsonObject().get("function").getAsString().endsWith("set_count"))
									count = number(f.getAsJsonObject().get("count"), random);
						if (count > 0)
							items.add(new ItemStack(item, count));
					}
					break;
				}
			}
		}
		return items;
	}

	private static int weight(JsonObject entry) {
		return entry.has("weight") ? entry.get("weight").getAsInt() : 1;
	}

	/** A constant or a uniform {min, max} number provider. */
	private static int number(JsonElement n, RandomSource random) {
		if (n == null)
			return 1;
		if (n.isJsonPrimitive())
			return (int) n.getAsFloat();
		JsonObject o = n.getAsJsonObject();
		return random.nextIntBetweenInclusive((int) o.get("min").getAsFloat(), (int) o.get("max").getAsFloat());
	}
}
