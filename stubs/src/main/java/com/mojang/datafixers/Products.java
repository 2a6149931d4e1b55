// Stand-in for DataFixerUpper's com.mojang.datafixers.Products, not the real one.
package com.mojang.datafixers;

import java.util.function.BiFunction;

import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.kinds.Applicative;

public interface Products {
	record P2<F, T1, T2>(App<F, T1> t1, App<F, T2> t2) {
		public <R> App<F, R> apply(Applicative<F, ?> instance, BiFunction<T1, T2, R> function) {
			return instance.ap2(instance.point(function), t1, t2);
		}
	}
}
