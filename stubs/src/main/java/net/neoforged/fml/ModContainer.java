// Stand-in for FML's net.neoforged.fml.ModContainer, not the real one.
package net.neoforged.fml;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.config.IConfigSpec;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforgespi.language.IModInfo;

public class ModContainer {
	private final IModInfo modInfo;
	private final IEventBus eventBus = BusBuilder.builder().build();

	public ModContainer(IModInfo modInfo) {
		this.modInfo = modInfo;
	}

	public String getModId() {
		return modInfo.getModId();
	}

	public IModInfo getModInfo() {
		return modInfo;
	}

	public IEventBus getEventBus() {
		return eventBus;
	}

	/** Reads the "key = value" lines of config/&lt;fileName&gt; when it exists; otherwise the spec keeps its defaults. */
	public void registerConfig(ModConfig.Type type, IConfigSpec configSpec, String fileName) {
		Path file = Path.of("config", fileName);
		Map<String, String> values = new HashMap<>();
		if (Files.isRegularFile(file)) {
			try {
				for (String line : Files.readAllLines(file)) {
					int eq = line.indexOf('=');
					if (eq > 0 && !line.trim().startsWith("#"))
						values.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
				}
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
		// The values load at once and no file is ever written; FML's registerConfig instead hands
		// the spec to its config tracker, which reads TOML.
		configSpec.load(values);
	}
}
