// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.LootTable, not the real one: read from data/<namespace>/loot_table/<path>.json, item and alternatives entries with weights, block_state_property conditions and set_count only.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public class LootTable {
	public static final LootTable EMPTY = new LootTable(new JsonArray());
	private final JsonArray pools;

	public LootTable(JsonArray pools) {
		this.pools = pools == null ? new JsonArray() : pools;
	}

	/**
	 * Unlike Minecraft, pool-level conditions and functions, bonus_rolls and entry quality are not
	 * applied.
	 */
	public ObjectArrayList<ItemStack> getRandomItems(LootParams params) {
		ObjectArrayList<ItemStack> items = new ObjectArrayList<>();
		RandomSource random = params.getLevel().getRandom();
		for (JsonElement p : pools) {
			JsonObject pool = p.getAsJsonObject();
			// only the entries whose conditions hold take part in the roll
			List<JsonObject> entries = new ArrayList<>();
			for (JsonElement e : pool.getAsJsonArray("entries")) {
				JsonObject entry = expand(e.getAsJsonObject(), params);
				if (entry != null)
					entries.add(entry);
			}
			int total = 0;
			for (JsonObject e : entries)
				total += weight(e);
			for (int roll = number(pool.get("rolls"), random); roll > 0 && total > 0; roll--) {
				int pick = random.nextInt(total);
				for (JsonObject entry : entries) {
					if ((pick -= weight(entry)) >= 0)
						continue;
					// Only minecraft:item entries give items; other types such as tags or nested
					// tables give nothing, yet keep their weight.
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

	/** The entry itself when its conditions hold; an alternatives entry gives its first child that holds. */
	private static JsonObject expand(JsonObject entry, LootParams params) {
		if (entry.has("conditions"))
			for (JsonElement c : entry.getAsJsonArray("conditions"))
				if (!test(c.getAsJsonObject(), params))
					return null;
		if (!"minecraft:alternatives".equals(entry.get("type").getAsString()))
			return entry;
		for (JsonElement child : entry.getAsJsonArray("children")) {
			JsonObject chosen = expand(child.getAsJsonObject(), params);
			if (chosen != null)
				return chosen;
		}
		return null;
	}

	/** A block_state_property condition: the broken block is the named one, with each named property at the given value. */
	private static boolean test(JsonObject condition, LootParams params) {
		// Only block_state_property is understood; any other condition type throws here, where
		// Minecraft would evaluate it.
		if (!"minecraft:block_state_property".equals(condition.get("condition").getAsString()))
			throw new IllegalStateException("Unknown loot condition " + condition.get("condition"));
		BlockState state = params.getOptionalParameter(LootContextParams.BLOCK_STATE);
		if (state == null || !BuiltInRegistries.BLOCK.getKey(state.getBlock()).equals(ResourceLocation.parse(condition.get("block").getAsString())))
			return false;
		if (condition.has("properties"))
			for (Map.Entry<String, JsonElement> wanted : condition.getAsJsonObject("properties").entrySet()) {
				Property<?> property = state.getBlock().getStateDefinition().getProperty(wanted.getKey());
				if (property == null || !hasValue(state, property, wanted.getValue().getAsString()))
					return false;
			}
		return true;
	}

	private static <T extends Comparable<T>> boolean hasValue(BlockState state, Property<T> property, String value) {
		return property.getValue(value).map(v -> v.equals(state.getValue(property))).orElse(false);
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
