/*
 * Carries a button press from the villager trading screen to the server as a button index plus a
 * block position, and runs the matching trade or list-scrolling procedure there. The codec writes
 * and reads four ints in one fixed order. registerMessage hands the type, codec and handler to the
 * mod's network helper during common setup. handleData then queues handleButtonAction on the main
 * thread, but only for packets sent from client to server.
 */
package net.mcreator.erdemiumadventures.network;

import net.mcreator.erdemiumadventures.ErdemiumAdventuresMod;
import net.mcreator.erdemiumadventures.procedures.ErdemianVillagerOffersListDownProcedure;
import net.mcreator.erdemiumadventures.procedures.ErdemianVillagerOffersListUpProcedure;
import net.mcreator.erdemiumadventures.procedures.ErdemianVillagerTradeDownProcedure;
import net.mcreator.erdemiumadventures.procedures.ErdemianVillagerTradeProcedure;
import net.mcreator.erdemiumadventures.procedures.ErdemianVillagerTradeUpProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record ErdemianVillagerGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	/**
	 * Payload id under the mod namespace; sender and receiver match packets by it, so both sides
	 * must use the same path.
	 */
	public static final Type<ErdemianVillagerGUIButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "erdemian_villager_gui_buttons"));
	/**
	 * The writer emits buttonID, x, y, z as four ints and the reader builds the record from four
	 * reads in that same order, so changing the order on one side alone would swap fields.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ErdemianVillagerGUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ErdemianVillagerGUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new ErdemianVillagerGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ErdemianVillagerGUIButtonMessage> type() {
		return TYPE;
	}

	/**
	 * Packets flowing to the client are ignored. On the server the action runs on the main thread
	 * through the queue, and if it throws, the sender is disconnected with the exception message
	 * as the reason.
	 */
	public static void handleData(final ErdemianVillagerGUIButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Dispatches nothing when the target block's chunk is not loaded. Each id from 0 to 4 runs one
	 * procedure with the player's level and the sent position, and any other id does nothing; for
	 * example, buttonID 2 at a loaded (10, 64, -5) runs only the offers-list-down procedure.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// ignore positions in chunks that are not loaded
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {

			ErdemianVillagerTradeProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {

			ErdemianVillagerOffersListUpProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {

			ErdemianVillagerOffersListDownProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {

			ErdemianVillagerTradeDownProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {

			ErdemianVillagerTradeUpProcedure.execute(world, x, y, z, entity);
		}
	}

	/**
	 * Registers the type, codec and handler with the mod's network helper when the common setup
	 * event fires on the mod bus.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ErdemiumAdventuresMod.addNetworkMessage(ErdemianVillagerGUIButtonMessage.TYPE, ErdemianVillagerGUIButtonMessage.STREAM_CODEC, ErdemianVillagerGUIButtonMessage::handleData);
	}

}
