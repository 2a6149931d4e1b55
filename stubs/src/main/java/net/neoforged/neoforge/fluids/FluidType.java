// Stand-in for NeoForge's net.neoforged.neoforge.fluids.FluidType, not the real one.
package net.neoforged.neoforge.fluids;

public class FluidType {
	/**
	 * Properties are ignored here, unlike NeoForge.
	 */
	public FluidType(Properties properties) {
	}

	public static final class Properties {
		public static Properties create() {
			return new Properties();
		}
	}
}
