package net.mcreator.erdemiumadventures.network;

import net.mcreator.erdemiumadventures.ErdemiumAdventuresMod;
import net.mcreator.erdemiumadventures.procedures.ElectrolyzerActionProcedure;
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

/**
 * Sent from the client when a button on the electrolyzer screen is pressed; carries the button
 * index and the block position the screen was opened for.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record ElectrolyzerGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	/**
	 * Client and server must register this same id, or the packet cannot be matched to its codec.
	 */
	public static final Type<ElectrolyzerGUIButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "electrolyzer_gui_buttons"));
	/**
	 * Four ints written and read in the same order: buttonID, x, y, z.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ElectrolyzerGUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ElectrolyzerGUIButtonMessage message) -> {
		// Four plain ints, 16 bytes per message.
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new ElectrolyzerGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ElectrolyzerGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final ElectrolyzerGUIButtonMessage message, final IPayloadContext context) {
		// Only client-to-server packets are acted on, on the main thread; an exception from a
		// procedure disconnects the sender with its message.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// enqueueWork returns a future; any exception thrown inside the queued work surfaces
			// here rather than on the network thread.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Index 0 electrolyzes, reading the redstone signal at the block's position; any other index
	 * does nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// ignore positions in chunks that are not loaded
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// Indices other than 0 fall through silently, so a new screen button needs its own branch
		// here.
		if (buttonID == 0) {

			ElectrolyzerActionProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered in common setup so both sides know the type, codec and handler; handleData
		// itself ignores clientbound copies.
		ErdemiumAdventuresMod.addNetworkMessage(ElectrolyzerGUIButtonMessage.TYPE, ElectrolyzerGUIButtonMessage.STREAM_CODEC, ElectrolyzerGUIButtonMessage::handleData);
	}

}
