// Stand-in for NeoForge's net.neoforged.neoforge.network.handling.IPayloadContext, not the real one.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;

import net.minecraft.network.Connection;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.world.entity.player.Player;

/**
 * Declares only player, flow, connection and enqueueWork. NeoForge's context also offers reply and
 * disconnect, among other methods.
 */
public interface IPayloadContext {
	Player player();

	PacketFlow flow();

	Connection connection();

	CompletableFuture<Void> enqueueWork(Runnable task);
}
