// Stand-in for DataFixerUpper's com.mojang.serialization.codecs.RecordCodecBuilder, not the real one: each field reads from and writes to one JSON object.
package com.mojang.serialization.codecs;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

import com.google.gson.JsonObject;
import com.mojang.datafixers.Products;
import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.kinds.Applicative;
import com.mojang.serialization.MapCodec;

/**
 * Groups take only two fields here, where DataFixerUpper's Instance.group accepts up to sixteen,
 * and a failing field throws out of decoding instead of giving a DataResult.
 */
public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
	private final Function<JsonObject, F> decoder;
	private final BiConsumer<O, JsonObject> encoder;

	private RecordCodecBuilder(Function<JsonObject, F> decoder, BiConsumer<O, JsonObject> encoder) {
		this.decoder = decoder;
		this.encoder = encoder;
	}

	public static <O, F> RecordCodecBuilder<O, F> unbox(App<Mu<O>, F> box) {
		return (RecordCodecBuilder<O, F>) box;
	}

	public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) {
		return new RecordCodecBuilder<>(codec::decode, (o, json) -> codec.encode(getter.apply(o), json));
	}

	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
		RecordCodecBuilder<O, O> record = unbox(builder.apply(new Instance<>()));
		return new MapCodec<>() {
			@Override
			public O decode(JsonObject json) {
				return record.decoder.apply(json);
			}

			@Override
			public void encode(O value, JsonObject json) {
				record.encoder.accept(value, json);
			}
		};
	}

	public static final class Mu<O> {
	}

	public static final class Instance<O> implements Applicative<Mu<O>, Instance.Mu<O>> {
		public <T1, T2> Products.P2<RecordCodecBuilder.Mu<O>, T1, T2> group(App<RecordCodecBuilder.Mu<O>, T1> t1, App<RecordCodecBuilder.Mu<O>, T2> t2) {
			return new Products.P2<>(t1, t2);
		}

		@Override
		public <A> App<RecordCodecBuilder.Mu<O>, A> point(A a) {
			return new RecordCodecBuilder<>(json -> a, (o, json) -> {
			});
		}

		@Override
		public <A, B, R> App<RecordCodecBuilder.Mu<O>, R> ap2(App<RecordCodecBuilder.Mu<O>, BiFunction<A, B, R>> func, App<RecordCodecBuilder.Mu<O>, A> a, App<RecordCodecBuilder.Mu<O>, B> b) {
			RecordCodecBuilder<O, BiFunction<A, B, R>> f = unbox(func);
			RecordCodecBuilder<O, A> ra = unbox(a);
			RecordCodecBuilder<O, B> rb = unbox(b);
			return new RecordCodecBuilder<>(json -> f.decoder.apply(json).apply(ra.decoder.apply(json), rb.decoder.apply(json)), (o, json) -> {
				ra.encoder.accept(o, json);
				rb.encoder.accept(o, json);
			});
		}

		public static final class Mu<O> {
		}
	}
}
