// Stand-in for Minecraft's net.minecraft.world.item.crafting.Ingredient, not the real one: a list of items, or an item tag, read from "id", "#tag" or a list of ids.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/**
 * Reads an id, a "#tag" or a list of ids, much as vanilla does. An unknown id throws
 * IllegalArgumentException here, where vanilla's codec reports a decode error instead.
 */
public final class Ingredient implements Predicate<ItemStack> {
	public static final Codec<Ingredient> CODEC = Codec.of(Ingredient::toJson, Ingredient::fromJson);
	public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = StreamCodec.of((buffer, ingredient) -> {
		List<Holder<Item>> items = ingredient.items().toList();
		buffer.writeInt(items.size());
		items.forEach(item -> buffer.writeUtf(item.getRegisteredName()));
	}, buffer -> {
		List<Item> items = new ArrayList<>();
		for (int i = buffer.readInt(); i > 0; i--)
			items.add(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(buffer.readUtf())));
		return new Ingredient(items, null);
	});
	private final List<Item> values;
	@Nullable
	private final TagKey<Item> tag;

	private Ingredient(List<Item> values, @Nullable TagKey<Item> tag) {
		this.values = values;
		this.tag = tag;
	}

	public static Ingredient of(ItemLike... items) {
		return new Ingredient(Stream.of(items).map(ItemLike::asItem).toList(), null);
	}

	public Stream<Holder<Item>> items() {
		return (tag == null ? values.stream() : BuiltInRegistries.ITEM.stream().filter(item -> item.builtInRegistryHolder().is(tag))).map(Item::builtInRegistryHolder);
	}

	@Override
	public boolean test(@Nullable ItemStack stack) {
		return stack != null && (tag != null ? stack.is(tag) : values.contains(stack.getItem()));
	}

	private static Ingredient fromJson(JsonElement json) {
		if (json.isJsonArray()) {
			List<Item> items = new ArrayList<>();
			json.getAsJsonArray().forEach(e -> items.addAll(fromJson(e).values));
			return new Ingredient(items, null);
		}
		String id = json.getAsString();
		if (id.startsWith("#"))
			return new Ingredient(List.of(), TagKey.create(Registries.ITEM, ResourceLocation.parse(id.substring(1))));
		Item item = BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(id));
		if (item == null)
			throw new IllegalArgumentException("Unknown item '" + id + "'");
		return new Ingredient(List.of(item), null);
	}

	private JsonElement toJson() {
		if (tag != null)
			return new JsonPrimitive("#" + tag.location());
		JsonArray array = new JsonArray();
		values.forEach(item -> array.add(String.valueOf(BuiltInRegistries.ITEM.getKey(item))));
		return array.size() == 1 ? array.get(0) : array;
	}
}
