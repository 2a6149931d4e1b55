// Stand-in for NeoForge's net.neoforged.neoforge.capabilities.ICapabilityProvider, not the real one.
package net.neoforged.neoforge.capabilities;

import javax.annotation.Nullable;

@FunctionalInterface
public interface ICapabilityProvider<O, C, T> {
	@Nullable
	T getCapability(O object, C context);
}
