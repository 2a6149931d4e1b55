// Stand-in for NeoForge's net.neoforged.neoforge.common.extensions.IMenuProviderExtension, not the real one.
package net.neoforged.neoforge.common.extensions;

public interface IMenuProviderExtension {
	default boolean shouldTriggerClientSideContainerClosingOnOpen() {
		return true;
	}
}
