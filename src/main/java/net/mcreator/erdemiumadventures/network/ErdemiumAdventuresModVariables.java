/*
 * Holds the mod's persistent variables and keeps the client copies in step with the server.
 * PlayerVariables is an NBT-serializable attachment registered through ATTACHMENT_TYPES. It is
 * sent to its own client on login, respawn and dimension change, and copied onto the new player
 * whenever a player is cloned. MapVariables is saved data taken from the overworld's storage on
 * the server and from a static copy on the client; syncData marks it dirty and broadcasts it. Both
 * sync payloads carry one NBT tag and are registered at common setup, and their handlers copy the
 * values into the client's existing objects on the main thread.
 */
package net.mcreator.erdemiumadventures.network;

import java.util.function.Supplier;

import net.mcreator.erdemiumadventures.ErdemiumAdventuresMod;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Player variables live in an attachment saved with the player; map variables live in saved data
 * of the overworld. Both reach the client only through the two sync payloads below.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class ErdemiumAdventuresModVariables {
	/**
	 * Attachment types are registered under the mod id; PLAYER_VARIABLES is a supplier and can be
	 * resolved only after this register has run.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, ErdemiumAdventuresMod.MODID);
	/**
	 * A serializable attachment is stored with the player through serializeNBT and deserializeNBT.
	 * A player with no stored data gets a fresh PlayerVariables, whose PlayerLevel is 1.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).build());

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Both payloads are registered here, before any sync can be sent.
		ErdemiumAdventuresMod.addNetworkMessage(SavedDataSyncMessage.TYPE, SavedDataSyncMessage.STREAM_CODEC, SavedDataSyncMessage::handleData);
		ErdemiumAdventuresMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	/**
	 * With no bus argument, these handlers listen on the game event bus, where the player events
	 * fire.
	 */
	@EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// The instanceof check limits the send to the server side.
			if (event.getEntity() instanceof ServerPlayer player)
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (event.getEntity() instanceof ServerPlayer player)
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (event.getEntity() instanceof ServerPlayer player)
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
		}

		/**
		 * Level, points and the display and story choices survive death; the buffer selection and
		 * the trade state are kept only when the player is copied for a dimension change.
		 */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			PlayerVariables original = event.getOriginal().getData(PLAYER_VARIABLES);
			// Starting from a fresh object means every field that is not copied falls back to its
			// initialiser. After a death, the buffer levels and trade counters become 0 and both
			// interacted strings become empty.
			PlayerVariables clone = new PlayerVariables();
			clone.PlayerLevel = original.PlayerLevel;
			clone.PlayerPoints = original.PlayerPoints;
			clone.HideOverlays = original.HideOverlays;
			clone.HideVersionTextIngame = original.HideVersionTextIngame;
			clone.CurrentlyHelpsVillagers = original.CurrentlyHelpsVillagers;
			if (!event.isWasDeath()) {
				clone.ErdemiumBufferSelectedLevel = original.ErdemiumBufferSelectedLevel;
				clone.ErdemiumBufferMaxAllowedLevel = original.ErdemiumBufferMaxAllowedLevel;
				clone.InteractedVillagerTradeUses = original.InteractedVillagerTradeUses;
				clone.InteractedVillagerTradeMaxUses = original.InteractedVillagerTradeMaxUses;
				clone.InteractedVillagerTradeIndex = original.InteractedVillagerTradeIndex;
				clone.InteractedVillager = original.InteractedVillager;
				clone.InteractedProfession = original.InteractedProfession;
			}
			// The new player's attachment is replaced here but not synced; the respawn and
			// dimension-change handlers send it afterwards.
			event.getEntity().setData(PLAYER_VARIABLES, clone);
		}

		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			if (event.getEntity() instanceof ServerPlayer player) {
				// On the server, get returns the overworld's copy whichever dimension the player
				// logs into.
				SavedData mapdata = MapVariables.get(event.getEntity().level());
				// Data type 0 is the only type that the client handler applies.
				if (mapdata != null)
					PacketDistributor.sendToPlayer(player, new SavedDataSyncMessage(0, mapdata));
			}
		}
	}

	public static class MapVariables extends SavedData {
		/**
		 * Names the entry in the overworld's data storage; renaming it would leave previously
		 * saved values unread.
		 */
		public static final String DATA_NAME = "erdemium_adventures_mapvars";
		/**
		 * Numbers are kept as doubles; keys missing from the tag read back as 0 or false.
		 */
		public double NextPatrolTicks = 0;
		public double NightsWithoutSieges = 0;
		public double BrokenErdemiumLuckyBlocks = 0;
		public double BFIReturnX = 0;
		public double BFIReturnY = 0;
		public double BFIReturnZ = 0;
		public double BFIOverworldX = 0;
		public double BFIOverworldY = 0;
		public double BFIOverworldZ = 0;
		public boolean TestingEnvironment = false;
		public boolean ErdemishenDefeated = false;
		public boolean ErdemishenSpawned = false;

		/**
		 * Used by the storage factory in get to rebuild the data from a loaded tag.
		 */
		public static MapVariables load(CompoundTag tag, HolderLookup.Provider lookupProvider) {
			MapVariables data = new MapVariables();
			data.read(tag, lookupProvider);
			return data;
		}

		public void read(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			// getDouble and getBoolean return 0 and false for a missing key, so a tag saved before
			// a field existed still loads.
			NextPatrolTicks = nbt.getDouble("NextPatrolTicks");
			NightsWithoutSieges = nbt.getDouble("NightsWithoutSieges");
			BrokenErdemiumLuckyBlocks = nbt.getDouble("BrokenErdemiumLuckyBlocks");
			BFIReturnX = nbt.getDouble("BFIReturnX");
			BFIReturnY = nbt.getDouble("BFIReturnY");
			BFIReturnZ = nbt.getDouble("BFIReturnZ");
			BFIOverworldX = nbt.getDouble("BFIOverworldX");
			BFIOverworldY = nbt.getDouble("BFIOverworldY");
			BFIOverworldZ = nbt.getDouble("BFIOverworldZ");
			TestingEnvironment = nbt.getBoolean("TestingEnvironment");
			ErdemishenDefeated = nbt.getBoolean("ErdemishenDefeated");
			ErdemishenSpawned = nbt.getBoolean("ErdemishenSpawned");
		}

		@Override
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			nbt.putDouble("NextPatrolTicks", NextPatrolTicks);
			nbt.putDouble("NightsWithoutSieges", NightsWithoutSieges);
			nbt.putDouble("BrokenErdemiumLuckyBlocks", BrokenErdemiumLuckyBlocks);
			nbt.putDouble("BFIReturnX", BFIReturnX);
			nbt.putDouble("BFIReturnY", BFIReturnY);
			nbt.putDouble("BFIReturnZ", BFIReturnZ);
			nbt.putDouble("BFIOverworldX", BFIOverworldX);
			nbt.putDouble("BFIOverworldY", BFIOverworldY);
			nbt.putDouble("BFIOverworldZ", BFIOverworldZ);
			nbt.putBoolean("TestingEnvironment", TestingEnvironment);
			nbt.putBoolean("ErdemishenDefeated", ErdemishenDefeated);
			nbt.putBoolean("ErdemishenSpawned", ErdemishenSpawned);
			return nbt;
		}

		/**
		 * Marks the data for saving and, on the server, sends it to every player.
		 */
		public void syncData(LevelAccessor world) {
			// Marking the data dirty lets the storage write it out; sending is a separate step.
			this.setDirty();
			// A client world, or an accessor that is not a Level, gets only the dirty mark and
			// nothing is sent.
			if (world instanceof Level && !world.isClientSide())
				PacketDistributor.sendToAllPlayers(new SavedDataSyncMessage(0, this));
		}

		/**
		 * One client copy shared by every client-side caller. The sync handler overwrites its
		 * fields in place, so references already held to it stay current.
		 */
		static MapVariables clientSide = new MapVariables();

		/**
		 * The server's copy is kept with the overworld, whatever level asks; the client reads the
		 * last synced copy.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				// computeIfAbsent loads the data through load, or creates a new MapVariables when
				// none is stored. Using the overworld gives every dimension one shared instance.
				return serverLevelAcc.getLevel().getServer().getLevel(Level.OVERWORLD).getDataStorage().computeIfAbsent(new SavedData.Factory<>(MapVariables::new, MapVariables::load), DATA_NAME);
			} else {
				// Any accessor that is not a server level, including a client level, gets the
				// client copy.
				return clientSide;
			}
		}
	}

	public record SavedDataSyncMessage(int dataType, SavedData data) implements CustomPacketPayload {
		public static final Type<SavedDataSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(ErdemiumAdventuresMod.MODID, "saved_data_sync"));
		/**
		 * The int goes first; when data is a MapVariables, its full save tag follows.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, SavedDataSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, SavedDataSyncMessage message) -> {
			buffer.writeInt(message.dataType);
			if (message.data instanceof MapVariables mapVariables)
				buffer.writeNbt(mapVariables.save(new CompoundTag(), buffer.registryAccess()));
		}, (RegistryFriendlyByteBuf buffer) -> {
			int dataType = buffer.readInt();
			// A null tag leaves data null, which handleData then ignores.
			CompoundTag nbt = buffer.readNbt();
			SavedData data = null;
			if (nbt != null) {
				// The values are decoded into a new object rather than into clientSide, so
				// decoding never touches live state; handleData copies them over later on the main
				// thread.
				MapVariables mapVariables = new MapVariables();
				mapVariables.read(nbt, buffer.registryAccess());
				data = mapVariables;
			}
			return new SavedDataSyncMessage(dataType, data);
		});

		@Override
		public Type<SavedDataSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final SavedDataSyncMessage message, final IPayloadContext context) {
			// Only server-to-client copies are taken; the client copy is overwritten field by field.
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				context.enqueueWork(() -> {
					// Saving to a tag and reading it back copies every field into the existing
					// client instance instead of swapping the reference.
					if (message.dataType == 0)
						MapVariables.clientSide.read(((MapVariables) message.data).save(new CompoundTag(), context.player().registryAccess()), context.player().registryAccess());
				}).exceptionally(e -> {
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}

	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		/**
		 * PlayerLevel starts at 1; every other field starts at zero, false or empty.
		 */
		public double PlayerLevel = 1;
		public double PlayerPoints = 0;
		public double ErdemiumBufferSelectedLevel = 0;
		public double ErdemiumBufferMaxAllowedLevel = 0;
		public double InteractedVillagerTradeUses = 0;
		public double InteractedVillagerTradeMaxUses = 0;
		public double InteractedVillagerTradeIndex = 0;
		public boolean HideOverlays = false;
		public boolean HideVersionTextIngame = false;
		public boolean CurrentlyHelpsVillagers = false;
		public String InteractedVillager = "";
		public String InteractedProfession = "";

		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			CompoundTag nbt = new CompoundTag();
			// Keys must mirror those read in deserializeNBT.
			nbt.putDouble("PlayerLevel", PlayerLevel);
			nbt.putDouble("PlayerPoints", PlayerPoints);
			nbt.putDouble("ErdemiumBufferSelectedLevel", ErdemiumBufferSelectedLevel);
			nbt.putDouble("ErdemiumBufferMaxAllowedLevel", ErdemiumBufferMaxAllowedLevel);
			nbt.putDouble("InteractedVillagerTradeUses", InteractedVillagerTradeUses);
			nbt.putDouble("InteractedVillagerTradeMaxUses", InteractedVillagerTradeMaxUses);
			nbt.putDouble("InteractedVillagerTradeIndex", InteractedVillagerTradeIndex);
			nbt.putBoolean("HideOverlays", HideOverlays);
			nbt.putBoolean("HideVersionTextIngame", HideVersionTextIngame);
			nbt.putBoolean("CurrentlyHelpsVillagers", CurrentlyHelpsVillagers);
			nbt.putString("InteractedVillager", InteractedVillager);
			nbt.putString("InteractedProfession", InteractedProfession);
			return nbt;
		}

		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			// A missing key gives 0, so a tag without PlayerLevel loads level 0, not the initial
			// 1.
			PlayerLevel = nbt.getDouble("PlayerLevel");
			PlayerPoints = nbt.getDouble("PlayerPoints");
			ErdemiumBufferSelectedLevel = nbt.getDouble("ErdemiumBufferSelectedLevel");
			ErdemiumBufferMaxAllowedLevel = nbt.getDouble("ErdemiumBufferMaxAllowedLevel");
			InteractedVillagerTradeUses = nbt.getDouble("InteractedVillagerTradeUses");
			InteractedVillagerTradeMaxUses = nbt.getDouble("InteractedVillagerTradeMaxUses");
			InteractedVillagerTradeIndex = nbt.getDouble("InteractedVillagerTradeIndex");
			HideOverlays = nbt.getBoolean("HideOverlays");
			HideVersionTextIngame = nbt.getBoolean("HideVersionTextIngame");
			CurrentlyHelpsVillagers = nbt.getBoolean("CurrentlyHelpsVillagers");
			InteractedVillager = nbt.getString("InteractedVillager");
			InteractedProfession = nbt.getString("InteractedProfession");
		}

		/**
		 * Sends this copy to the player's own client; on the client side it does nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			// A client-side player is not a ServerPlayer, so the instanceof check sends nothing
			// there.
			if (entity instanceof ServerPlayer serverPlayer)
				PacketDistributor.sendToPlayer(serverPlayer, new PlayerVariablesSyncMessage(this));
		}
	}

	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(ErdemiumAdventuresMod.MODID, "player_variables_sync"));
		/**
		 * The whole object travels as a single NBT tag.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> buffer.writeNbt(message.data().serializeNBT(buffer.registryAccess())),
				(RegistryFriendlyByteBuf buffer) -> {
					// The receiver decodes into a fresh PlayerVariables; handleData later copies
					// it into the player's attachment.
					PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables());
					message.data.deserializeNBT(buffer.registryAccess(), buffer.readNbt());
					return message;
				});

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// Only the server's copy is taken, into the receiving client's own player.
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				// The serialize-then-deserialize round trip copies the values into the client
				// player's existing attachment instead of replacing it.
				context.enqueueWork(() -> context.player().getData(PLAYER_VARIABLES).deserializeNBT(context.player().registryAccess(), message.data.serializeNBT(context.player().registryAccess()))).exceptionally(e -> {
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}
}
