/*
 * Carries a point amount from the server to one client and shows an experience toast there. The
 * codec writes one double. handleData is registered at common setup, acts only on clientbound
 * packets and queues the toast on the client's main thread. A failure while showing it disconnects
 * the connection with the exception's message.
 */
package net.mcreator.erdemiumadventures.network;

import java.text.DecimalFormat;

import net.mcreator.erdemiumadventures.AdvancementStyleToast;
import net.mcreator.erdemiumadventures.ErdemiumAdventuresMod;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Sent from the server to one player's client with the points gained; the client shows the
 * "Experience Gained!" toast.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record ShowExperienceToastMessage(double points) implements CustomPacketPayload {

	/**
	 * The id must match on both sides for the payload to reach this codec and handler.
	 */
	public static final Type<ShowExperienceToastMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(ErdemiumAdventuresMod.MODID, "show_experience_toast"));
	/**
	 * The amount travels as a single double, so fractional points survive the trip.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ShowExperienceToastMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ShowExperienceToastMessage message) -> buffer.writeDouble(message.points),
			(RegistryFriendlyByteBuf buffer) -> new ShowExperienceToastMessage(buffer.readDouble()));

	@Override
	public Type<ShowExperienceToastMessage> type() {
		return TYPE;
	}

	public static void handleData(final ShowExperienceToastMessage message, final IPayloadContext context) {
		// Serverbound packets of this type are ignored.
		if (context.flow() == PacketFlow.CLIENTBOUND) {
			// The pattern "##" has no fraction digits, so the amount is rounded half to even
			// before display. For example, 12.5 shows "+12 points", 13.5 shows "+14 points" and
			// 7.4 shows "+7 points".
			context.enqueueWork(() -> AdvancementStyleToast.show(Component.literal("Experience Gained!"), Component.literal("+" + new DecimalFormat("##").format(message.points) + " points"), new ItemStack(Items.EXPERIENCE_BOTTLE))).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registers the type id, codec and handler with the mod's network setup.
		ErdemiumAdventuresMod.addNetworkMessage(ShowExperienceToastMessage.TYPE, ShowExperienceToastMessage.STREAM_CODEC, ShowExperienceToastMessage::handleData);
	}
}
