/*
 * Sets up the mod: the constructor attaches every deferred register, the attachment types and the
 * data components to the mod event bus, registers the common config file, and puts this instance
 * on the game event bus so its server tick handler is called. Network messages are gathered into a
 * static map by addNetworkMessage and handed to the payload registrar once, when the payload
 * registration event fires; adding one afterwards throws. queueServerWork delays a runnable by a
 * number of server ticks, and the tick handler counts every queued entry down and runs those that
 * reach zero.
 */
package net.mcreator.erdemiumadventures;

import com.mojang.logging.LogUtils;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.erdemiumadventures.configuration.ErdemiumAdventuresConfigConfiguration;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModBlockEntities;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModBlocks;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModEntities;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModFeatures;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModFluidTypes;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModFluids;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModItems;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModMenus;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModMobEffects;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModParticleTypes;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModPotions;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModSounds;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModTabs;
import net.mcreator.erdemiumadventures.network.ErdemiumAdventuresModVariables;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import org.slf4j.Logger;

@Mod("erdemium_adventures")
public class ErdemiumAdventuresMod {
	public static final Logger LOGGER = LogUtils.getLogger();
	public static final String MODID = "erdemium_adventures";

	public ErdemiumAdventuresMod(IEventBus modEventBus, ModContainer modContainer) {
		// Start of user code block mod constructor
		// End of user code block mod constructor
		NeoForge.EVENT_BUS.register(this);
		// Listens on the mod bus, so the payload event reaches registerNetworking once, during
		// loading; any message must be added before that.
		modEventBus.addListener(this::registerNetworking);
		// Each register only creates its entries when the mod bus fires its registration events,
		// so every register must be attached here in the constructor.
		ErdemiumAdventuresModSounds.REGISTRY.register(modEventBus);
		ErdemiumAdventuresModBlocks.REGISTRY.register(modEventBus);
		ErdemiumAdventuresModBlockEntities.REGISTRY.register(modEventBus);
		ErdemiumAdventuresModItems.REGISTRY.register(modEventBus);
		ErdemiumAdventuresModEntities.REGISTRY.register(modEventBus);
		ErdemiumAdventuresModTabs.REGISTRY.register(modEventBus);
		ErdemiumAdventuresModVariables.ATTACHMENT_TYPES.register(modEventBus);
		ErdemiumAdventuresModFeatures.REGISTRY.register(modEventBus);
		ErdemiumAdventuresModMobEffects.REGISTRY.register(modEventBus);
		ErdemiumAdventuresModPotions.REGISTRY.register(modEventBus);
		ErdemiumAdventuresModParticleTypes.REGISTRY.register(modEventBus);
		ErdemiumAdventuresModMenus.REGISTRY.register(modEventBus);
		ErdemiumAdventuresModFluids.REGISTRY.register(modEventBus);
		ErdemiumAdventuresModFluidTypes.REGISTRY.register(modEventBus);
		ModDataComponents.register(modEventBus);
		// COMMON config is loaded on both client and server from the named file.
		modContainer.registerConfig(ModConfig.Type.COMMON, ErdemiumAdventuresConfigConfiguration.SPEC, "erdemium_adventures-common.toml");
		// Start of user code block mod init
		// End of user code block mod init
	}

	// Start of user code block mod methods
	// End of user code block mod methods
	private static boolean networkingRegistered = false;
	/**
	 * Keyed by payload type; adding the same type twice keeps only the last codec and handler.
	 */
	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new HashMap<>();

	/**
	 * Holds the codec that reads and writes the payload and the handler that receives it, with the
	 * same payload type.
	 */
	private record NetworkMessage<T extends CustomPacketPayload>(StreamCodec<RegistryFriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
	}

	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<RegistryFriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		// Once registerNetworking has run, the map has already been handed to the registrar, so
		// later entries would never be registered.
		if (networkingRegistered)
			throw new IllegalStateException("Cannot register new network messages after networking has been registered");
		MESSAGES.put(id, new NetworkMessage<>(reader, handler));
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		// Every payload is registered under protocol version "1".
		final PayloadRegistrar registrar = event.registrar("1");
		// The map's wildcard type loses T, so raw casts are needed; addNetworkMessage stores each
		// reader and handler under a matching T. Bidirectional means the same payload may be sent
		// by client and server.
		MESSAGES.forEach((id, networkMessage) -> registrar.playBidirectional(id, ((NetworkMessage) networkMessage).reader(), ((NetworkMessage) networkMessage).handler()));
		networkingRegistered = true;
	}

	/**
	 * Each entry is an action and its remaining tick count; the concurrent queue lets work be
	 * queued while the tick handler iterates.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * A count of n runs the action at the end of the n-th following server tick: with 2, the first
	 * tick brings it to 1, the second to 0 and runs it.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	/**
	 * Reached only because the constructor registers this instance on the game bus.
	 */
	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		// Due entries are collected and run only after the countdown pass, so work an action
		// queues is not counted down in the same tick.
		List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
		workQueue.forEach(work -> {
			work.setValue(work.getValue() - 1);
			if (work.getValue() == 0)
				actions.add(work);
		});
		actions.forEach(e -> e.getKey().run());
		// Entries are removed only after all due actions have run.
		workQueue.removeAll(actions);
	}
}
