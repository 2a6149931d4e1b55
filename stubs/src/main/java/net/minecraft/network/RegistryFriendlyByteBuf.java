// Stand-in for Minecraft's net.minecraft.network.RegistryFriendlyByteBuf, not the real one.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.RegistryAccess;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
	private RegistryAccess registryAccess;

	/**
	 * Leaves registryAccess null; the game always requires one.
	 */
	public RegistryFriendlyByteBuf(ByteBuf source) {
		super(source);
	}

	public RegistryFriendlyByteBuf(ByteBuf source, RegistryAccess registryAccess) {
		super(source);
		this.registryAccess = registryAccess;
	}

	public RegistryAccess registryAccess() {
		return registryAccess;
	}
}
