// Stand-in for DataFixerUpper's com.mojang.serialization.Codec, not the real one: it reads and writes JSON only.
package com.mojang.serialization;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

/**
 * Decoding and encoding throw on failure, IllegalArgumentException for a missing field and Gson's
 * own exceptions for mismatched JSON, where DataFixerUpper codecs return a DataResult error.
 */
public interface Codec<A> {
	Codec<String> STRING = of(JsonPrimitive::new, JsonElement::getAsString);
	Codec<Integer> INT = of(JsonPrimitive::new, JsonElement::getAsInt);

	JsonElement encode(A value);

	A decode(JsonElement json);

	static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
		return new Codec<>() {
			@Override
			public JsonElement encode(A value) {
				return encoder.apply(value);
			}

			@Override
			public A decode(JsonElement json) {
				return decoder.apply(json);
			}
		};
	}

	default Codec<List<A>> listOf() {
		return of(list -> {
			JsonArray array = new JsonArray();
			list.forEach(value -> array.add(encode(value)));
			return array;
		}, json -> {
			List<A> list = new ArrayList<>();
			json.getAsJsonArray().forEach(element -> list.add(decode(element)));
			return list;
		});
	}

	default MapCodec<A> fieldOf(String name) {
		return new MapCodec<>() {
			@Override
			public A decode(com.google.gson.JsonObject json) {
				if (!json.has(name))
					throw new IllegalArgumentException("No key " + name + " in " + json);
				return Codec.this.decode(json.get(name));
			}

			@Override
			public void encode(A value, com.google.gson.JsonObject json) {
				json.add(name, Codec.this.encode(value));
			}
		};
	}

	default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		return of(value -> encode(from.apply(value)), json -> to.apply(decode(json)));
	}
}
