/*
 * Carries a button press from the powerup shop panel screen to the server as a button index plus a
 * block position, and runs the matching buy, scroll or page procedure there. The codec writes and
 * reads four ints in one fixed order. registerMessage hands the type, codec and handler to the
 * mod's network helper during common setup. handleData then queues handleButtonAction on the main
 * thread, but only for packets sent from client to server.
 */
package net.mcreator.erdemiumadventures.network;

import net.mcreator.erdemiumadventures.ErdemiumAdventuresMod;
import net.mcreator.erdemiumadventures.procedures.PowerupShopPanelBuyProcedure;
import net.mcreator.erdemiumadventures.procedures.PowerupShopPanelGUIDownProcedure;
import net.mcreator.erdemiumadventures.procedures.PowerupShopPanelGUIPageDownProcedure;
import net.mcreator.erdemiumadventures.procedures.PowerupShopPanelGUIPageUpProcedure;
import net.mcreator.erdemiumadventures.procedures.PowerupShopPanelGUIUpProcedure;
import net.mcreator.erdemiumadventures.procedures.PowerupShopPanelPagePartDownProcedure;
import net.mcreator.erdemiumadventures.procedures.PowerupShopPanelPagePartUpProcedure;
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
public record PowerupShopPanelGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	/**
	 * Payload id under the mod namespace; sender and receiver match packets by it, so both sides
	 * must use the same path.
	 */
	public static final Type<PowerupShopPanelGUIButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "powerup_shop_panel_gui_buttons"));
	/**
	 * The writer emits buttonID, x, y, z as four ints and the reader builds the record from four
	 * reads in that same order, so changing the order on one side alone would swap fields.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, PowerupShopPanelGUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PowerupShopPanelGUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new PowerupShopPanelGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<PowerupShopPanelGUIButtonMessage> type() {
		return TYPE;
	}

	/**
	 * Packets flowing to the client are ignored. On the server the action runs on the main thread
	 * through the queue, and if it throws, the sender is disconnected with the exception message
	 * as the reason.
	 */
	public static void handleData(final PowerupShopPanelGUIButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Dispatches nothing when the target block's chunk is not loaded. Each id from 0 to 6 runs one
	 * procedure and any other id does nothing; for example, buttonID 5 at a loaded position runs
	 * only the page-part-down procedure.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// ignore positions in chunks that are not loaded
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {

			PowerupShopPanelBuyProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {

			// Ids 1 and 2 pass only the player, so their procedures do not use the sent position,
			// though the loaded-chunk check above still applies to them.
			PowerupShopPanelGUIDownProcedure.execute(entity);
		}
		if (buttonID == 2) {

			PowerupShopPanelGUIUpProcedure.execute(entity);
		}
		if (buttonID == 3) {

			PowerupShopPanelGUIPageDownProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {

			PowerupShopPanelGUIPageUpProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {

			PowerupShopPanelPagePartDownProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {

			PowerupShopPanelPagePartUpProcedure.execute(world, x, y, z, entity);
		}
	}

	/**
	 * Registers the type, codec and handler with the mod's network helper when the common setup
	 * event fires on the mod bus.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ErdemiumAdventuresMod.addNetworkMessage(PowerupShopPanelGUIButtonMessage.TYPE, PowerupShopPanelGUIButtonMessage.STREAM_CODEC, PowerupShopPanelGUIButtonMessage::handleData);
	}

}
