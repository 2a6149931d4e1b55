// Stand-in for NeoForge's net.neoforged.neoforge.network.PacketDistributor, not the real one: the one process has no socket, so a payload is encoded with its registered codec, decoded and handed to the other side's handler (at once to the client; to the server once the client's code that sent it has run on).
package net.neoforged.neoforge.network;

import java.util.concurrent.CompletableFuture;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public final class PacketDistributor {
	private PacketDistributor() {
	}

	/** From the client: the server handler runs with the server's player of this client. */
	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		Player local = Minecraft.getInstance().player;
		ServerPlayer player = server.getPlayerList().getPlayers().stream().filter(p -> local == null || p.getId() == local.getId()).findFirst().orElseThrow();
		TO_SERVER.add(() -> deliver(PacketFlow.SERVERBOUND, player, payload, payloads));
	}

	/** Payloads on their way to the server: as over a connection, the server handles them only after the client code that sent them has run on. */
	private static final java.util.ArrayDeque<Runnable> TO_SERVER = new java.util.ArrayDeque<>();

	/** Stand-in plumbing: the server handles what was sent to it so far (the console calls this after each line). */
	public static void handleSentToServer() {
		for (Runnable sent; (sent = TO_SERVER.poll()) != null;)
			sent.run();
	}

	/** To the player's client: the client handler runs with the local player. */
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		Player local = Minecraft.getInstance() == null ? null : Minecraft.getInstance().player;
		// A player other than the local one gets nothing here, unlike NeoForge, which sends the
		// payload to that player's connection.
		if (local != null && local.getId() == player.getId())
			deliver(PacketFlow.CLIENTBOUND, local, payload, payloads);
	}

	public static void sendToAllPlayers(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		for (ServerPlayer player : ServerLifecycleHooks.getCurrentServer().getPlayerList().getPlayers())
			sendToPlayer(player, payload, payloads);
	}

	private static void deliver(PacketFlow flow, Player receiver, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		deliver(flow, receiver, payload);
		for (CustomPacketPayload p : payloads)
			deliver(flow, receiver, p);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void deliver(PacketFlow flow, Player receiver, CustomPacketPayload payload) {
		PayloadRegistrar.Registered registered = PayloadRegistrar.PAYLOADS.get(payload.type());
		IPayloadHandler handler = registered == null ? null : flow == PacketFlow.SERVERBOUND ? registered.serverHandler() : registered.clientHandler();
		if (handler == null)
			throw new UnsupportedOperationException("Payload " + payload.type().id() + " is not registered to flow " + flow);
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), receiver.registryAccess());
		registered.codec().encode(buffer, payload);
		CustomPacketPayload decoded = (CustomPacketPayload) registered.codec().decode(buffer);
		Connection connection = new Connection();
		handler.handle(decoded, new IPayloadContext() {
			@Override
			public Player player() {
				return receiver;
			}

			@Override
			public PacketFlow flow() {
				return flow;
			}

			@Override
			public Connection connection() {
				return connection;
			}

			@Override
			public CompletableFuture<Void> enqueueWork(Runnable task) {
				// The task runs at once on the calling thread here, unlike NeoForge, which queues
				// it for the main thread.
				try {
					task.run();
					return CompletableFuture.completedFuture(null);
				} catch (RuntimeException e) {
					e.printStackTrace();
					return CompletableFuture.failedFuture(e);
				}
			}
		});
	}
}
