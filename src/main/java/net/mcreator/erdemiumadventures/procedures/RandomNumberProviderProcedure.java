/*
 * Produces random doubles in the range [min, max). randomCompletely uses a fresh, unseeded Random.
 * randomAdvanced turns a set of factors into flags and passes them to randomCore, which builds one
 * seed from the world seed, the dimension, the position and the keys. Because of that, the same
 * inputs always give the same value.
 */
package net.mcreator.erdemiumadventures.procedures;

import java.util.Objects;
import java.util.Random;
import java.util.Set;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class RandomNumberProviderProcedure {
	public enum RNGFactor {
		SEED,
		DIMENSION,
		POSITION
	}

	public static double randomCompletely(double min, double max) {
		Random rnd = new Random();
		// The result is scaled linearly. For example, with min 2, max 5 and nextDouble 0.5, the
		// result is 3.5.
		return min + (max - min) * rnd.nextDouble();
	}

	public static double randomAdvanced(double min, double max, LevelAccessor world, double x, double y, double z, Set<RNGFactor> factors, double keyval, String keystr) {
		boolean includeSeed = factors.contains(RNGFactor.SEED);
		boolean includeDimension = factors.contains(RNGFactor.DIMENSION);
		boolean includePosition = factors.contains(RNGFactor.POSITION);
		return randomCore(min, max, world, x, y, z, includePosition, includeSeed, includeDimension, keyval, keystr);
	}

	private static double randomCore(double min, double max, LevelAccessor world, double x, double y, double z, boolean include_position_factor, boolean include_world_seed_factor,
			boolean include_dimension_factor, double key_val, String key_str) {
		long seed = 0;
		int dimfactor = 0;
		// The world seed and the dimension count only on a ServerLevel. In any other world both
		// stay 0, even when their factors are requested.
		if (include_world_seed_factor && world instanceof ServerLevel _ws)
			seed = _ws.getSeed();
		if (include_dimension_factor && world instanceof ServerLevel _ws)
			dimfactor = _ws.dimension().location().toString().hashCode();
		long px = 0;
		long py = 0;
		long pz = 0;
		long kv = 0;
		long ks = 0;
		if (include_position_factor) {
			// Coordinates are multiplied by large constants before truncation, so fractional
			// differences in position still change the seed.
			px = (long) (x * 3.41873128716e11);
			py = (long) (y * 1.32897987545e11);
			pz = (long) (z * 4.2317865e7);
		}
		// A key_val of 0 adds nothing, so it gives the same result as passing no numeric key.
		if (key_val != 0.0d)
			kv = (long) (key_val * 2147483651d);
		if (key_str != null)
			ks = Objects.hash(key_str) * 779281746034L;
		// Combine the enabled factors into one deterministic seed
		long rnd_seed = seed + (include_dimension_factor ? (dimfactor * 9999995L) : 0) + px + py + pz + kv + ks;
		// A Random built from the same seed returns the same first nextDouble each time.
		Random r = new Random(rnd_seed);
		return min + (max - min) * r.nextDouble();
	}
}
