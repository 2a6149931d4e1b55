// Stand-in for FML's net.neoforged.fml.config.ModConfig, not the real one.
package net.neoforged.fml.config;

public class ModConfig {
	public enum Type {
		COMMON, CLIENT, SERVER, STARTUP
	}
}
