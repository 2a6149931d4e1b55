/*
 * Carries a key press for the powerup shop panel to the server, which runs the panel procedure at
 * the player's position. The codec writes two ints. handleData is registered at common setup,
 * accepts only serverbound packets and queues pressAction on the main thread, and a failure there
 * disconnects the sender with the exception's message. Unlike the button messages, the packet
 * holds no position: pressAction reads it from the player entity.
 */
package net.mcreator.erdemiumadventures.network;

import net.mcreator.erdemiumadventures.ErdemiumAdventuresMod;
import net.mcreator.erdemiumadventures.procedures.OpenPowerupShopPanelKeyActionProcedure;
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

/**
 * Sent from the client when the open powerup shop panel key is pressed; the server opens the panel
 * at the player's position.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record OpenPowerupShopPanelMessage(int eventType, int pressedms) implements CustomPacketPayload {

	/**
	 * The id must match on both sides for the payload to reach this codec and handler.
	 */
	public static final Type<OpenPowerupShopPanelMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "key_open_powerup_shop_panel"));
	/**
	 * Writer and reader keep the same order: eventType, then pressedms.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, OpenPowerupShopPanelMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, OpenPowerupShopPanelMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new OpenPowerupShopPanelMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public Type<OpenPowerupShopPanelMessage> type() {
		return TYPE;
	}

	public static void handleData(final OpenPowerupShopPanelMessage message, final IPayloadContext context) {
		// Clientbound packets of this type are dropped.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// The action is queued because the procedure runs against the world, which belongs to
			// the main thread.
			context.enqueueWork(() -> pressAction(context.player(), message.eventType, message.pressedms)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Event type 0 is a key press; releases are not sent.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.level();
		// The coordinates are the player's exact doubles, such as 10.5, not the block position
		// used in the chunk check below.
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(entity.blockPosition()))
			return;
		// Any type other than 0 does nothing.
		if (type == 0) {

			OpenPowerupShopPanelKeyActionProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registers the type id, codec and handler with the mod's network setup.
		ErdemiumAdventuresMod.addNetworkMessage(OpenPowerupShopPanelMessage.TYPE, OpenPowerupShopPanelMessage.STREAM_CODEC, OpenPowerupShopPanelMessage::handleData);
	}

}
