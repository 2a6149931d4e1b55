// Stand-in for FML's net.neoforged.fml.config.IConfigSpec, not the real one.
package net.neoforged.fml.config;

import java.util.Map;

public interface IConfigSpec {
	/** Takes the values read from the config file, key to text. */
	void load(Map<String, String> values);
}
