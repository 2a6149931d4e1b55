/*
 * Carries a button press from the informer story screen to the server and runs the matching story
 * procedure there. The codec turns each message into four ints. handleData is registered at common
 * setup through the mod's addNetworkMessage. It accepts only serverbound packets and queues
 * handleButtonAction on the main thread, which checks that the chunk is loaded and then dispatches
 * by index. An exception in the queued work disconnects the sender, with the exception's message
 * as the reason.
 */
package net.mcreator.erdemiumadventures.network;

import net.mcreator.erdemiumadventures.ErdemiumAdventuresMod;
import net.mcreator.erdemiumadventures.procedures.ErdemianVillagerStoryNoProcedure;
import net.mcreator.erdemiumadventures.procedures.ErdemianVillagerStoryYesProcedure;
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
 * Sent from the client when a button on the informer's story screen is pressed; carries the
 * button index and the block position the screen was opened for.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record ErdemianVillagerInformerGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	/**
	 * The id must be the same on both sides, so the receiver routes the payload to this codec and
	 * handler.
	 */
	public static final Type<ErdemianVillagerInformerGUIButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "erdemian_villager_informer_gui_buttons"));
	/**
	 * Writer and reader must keep the same order: buttonID, x, y, z. Swapping two lines would mix
	 * the button index with a coordinate. Four ints make each message sixteen bytes.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ErdemianVillagerInformerGUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ErdemianVillagerInformerGUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new ErdemianVillagerInformerGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ErdemianVillagerInformerGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final ErdemianVillagerInformerGUIButtonMessage message, final IPayloadContext context) {
		// Packets that arrive in the clientbound direction are dropped without any reply.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// enqueueWork moves the action onto the main thread, where the world may be touched;
			// exceptionally catches anything that the action throws there.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Index 0 answers yes and 1 answers no; any other index does nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// ignore positions in chunks that are not loaded
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// The coordinates serve only the chunk check above; both procedures receive just the world
		// and the player.
		if (buttonID == 0) {

			ErdemianVillagerStoryYesProcedure.execute(world, entity);
		}
		// The two checks are separate ifs, but the indices are distinct, so at most one procedure
		// runs. Index 2, for example, matches neither and nothing happens.
		if (buttonID == 1) {

			ErdemianVillagerStoryNoProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Links the type id, the codec and the handler; until this runs, a packet of this type has
		// nowhere to go.
		ErdemiumAdventuresMod.addNetworkMessage(ErdemianVillagerInformerGUIButtonMessage.TYPE, ErdemianVillagerInformerGUIButtonMessage.STREAM_CODEC, ErdemianVillagerInformerGUIButtonMessage::handleData);
	}

}
