// Stand-in for FML's net.neoforged.fml.ModList, not the real one.
package net.neoforged.fml;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	/**
	 * Holds only minecraft and the mod found on the class path, so isLoaded("neoforge") is false
	 * here, unlike in a NeoForge game.
	 */
	final Map<String, ModContainer> containers = new LinkedHashMap<>();

	public static ModList get() {
		return INSTANCE;
	}

	public boolean isLoaded(String modId) {
		return containers.containsKey(modId);
	}

	public Optional<? extends ModContainer> getModContainerById(String modId) {
		return Optional.ofNullable(containers.get(modId));
	}
}
