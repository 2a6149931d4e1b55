// Stand-in for NeoForge's net.neoforged.neoforge.network.registration.PayloadRegistrar, not the real one.
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

/**
 * Offers only playBidirectional, and every registrar shares one static map. NeoForge's registrar
 * also has playToClient, playToServer, configuration-phase registration and versioned or optional
 * settings.
 */
public class PayloadRegistrar {
	/** Every payload registered to play, by its id, as the network would know it. */
	public static final Map<CustomPacketPayload.Type<?>, Registered<?>> PAYLOADS = new HashMap<>();

	public record Registered<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> clientHandler, IPayloadHandler<T> serverHandler) {
	}

	public <T extends CustomPacketPayload> PayloadRegistrar playBidirectional(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		register(type, new Registered<>(codec, handler, handler));
		return this;
	}

	private static void register(CustomPacketPayload.Type<?> type, Registered<?> registered) {
		if (PAYLOADS.putIfAbsent(type, registered) != null)
			throw new IllegalStateException("Payload " + type.id() + " registered twice");
	}
}
