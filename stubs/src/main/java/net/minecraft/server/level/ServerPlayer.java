// Stand-in for Minecraft's net.minecraft.server.level.ServerPlayer, not the real one: what it is sent is printed, as the client would show it.
package net.minecraft.server.level;

import java.util.OptionalInt;
import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerSynchronizer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.handlers.ClientPayloadHandler;
import net.neoforged.neoforge.network.payload.AdvancedOpenScreenPayload;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec2;

public class ServerPlayer extends Player implements CommandSource {
	public final MinecraftServer server;
	public final net.minecraft.server.network.ServerGamePacketListenerImpl connection = new net.minecraft.server.network.ServerGamePacketListenerImpl(this);
	private final net.minecraft.server.PlayerAdvancements advancements = new net.minecraft.server.PlayerAdvancements();
	private final net.minecraft.stats.ServerStatsCounter stats = new net.minecraft.stats.ServerStatsCounter();

	private int containerCounter;
	/** Where slot changes of this player's menus go: in the one process, straight into the client's copy of the menu. */
	private final ContainerSynchronizer containerSynchronizer = new ContainerSynchronizer() {
		// The initialData values are dropped here, unlike the game, which also sends each data
		// slot of the menu to the client.
		@Override
		public void sendInitialData(AbstractContainerMenu menu, NonNullList<ItemStack> items, ItemStack carried, int[] initialData) {
			for (int i = 0; i < items.size(); i++)
				sendSlotChange(menu, i, items.get(i));
			sendCarriedChange(menu, carried);
		}

		@Override
		public void sendSlotChange(AbstractContainerMenu menu, int slot, ItemStack stack) {
			AbstractContainerMenu client = clientMenu(menu);
			if (client != null && slot < client.slots.size())
				client.setItem(slot, 0, stack.copy());
		}

		@Override
		public void sendCarriedChange(AbstractContainerMenu menu, ItemStack stack) {
			AbstractContainerMenu client = clientMenu(menu);
			if (client != null)
				client.setCarried(stack.copy());
		}
	};

	public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);

	public ServerPlayer(MinecraftServer server, ServerLevel level) {
		super(EntityType.PLAYER, level);
		this.server = server;
		inventoryMenu.setSynchronizer(containerSynchronizer);
	}

	/** The local player's menu with the same id (the inventory menu for id 0), if this is the local player's server copy. */
	private AbstractContainerMenu clientMenu(AbstractContainerMenu menu) {
		Player local = Minecraft.getInstance() == null ? null : Minecraft.getInstance().player;
		if (local == null || local.getId() != getId())
			return null;
		return menu.containerId == 0 ? local.inventoryMenu : local.containerMenu.containerId == menu.containerId ? local.containerMenu : null;
	}

	public OptionalInt openMenu(MenuProvider menuProvider, BlockPos pos) {
		return openMenu(menuProvider, buf -> buf.writeBlockPos(pos));
	}

	/** Opens the menu here and, through NeoForge's open-screen payload, on the client with the written extra data. */
	public OptionalInt openMenu(MenuProvider menu, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
		if (containerMenu != inventoryMenu) {
			if (menu.shouldTriggerClientSideContainerClosingOnOpen())
				closeContainer();
			else
				doCloseContainer();
		}
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu created = menu.createMenu(containerCounter, getInventory(), this);
		if (created == null)
			return OptionalInt.empty();
		RegistryFriendlyByteBuf data = new RegistryFriendlyByteBuf(Unpooled.buffer(), registryAccess());
		extraDataWriter.accept(data);
		byte[] bytes = new byte[data.readableBytes()];
		data.readBytes(bytes);
		if (clientMenu(inventoryMenu) != null)
			ClientPayloadHandler.handle(new AdvancedOpenScreenPayload(containerCounter, created.getType(), menu.getDisplayName(), bytes), null);
		// No PlayerContainerEvent.Open is posted here, unlike NeoForge, which posts it once the
		// new menu is set.
		created.setSynchronizer(containerSynchronizer);
		containerMenu = created;
		return OptionalInt.of(containerCounter);
	}

	@Override
	public void closeContainer() {
		LocalPlayer local = clientMenu(inventoryMenu) == null ? null : Minecraft.getInstance().player;
		if (local != null)
			local.clientSideCloseContainer();
		doCloseContainer();
	}

	/**
	 * Unlike NeoForge's game, the inventory menu takes over no state from the closed menu and no
	 * PlayerContainerEvent.Close is posted.
	 */
	public void doCloseContainer() {
		containerMenu.removed(this);
		containerMenu = inventoryMenu;
	}

	/** The one player never leaves the game. */
	public boolean hasDisconnected() {
		return false;
	}

	@Override
	public void tick() {
		super.tick();
		if (!containerMenu.stillValid(this))
			closeContainer();
		containerMenu.broadcastChanges();
	}

	public ServerLevel serverLevel() {
		return (ServerLevel) level();
	}

	/** Into another level, the client follows: it gets a ClientLevel of the new level, as the respawn packet gives it. */
	@Override
	public boolean teleportTo(ServerLevel level, double x, double y, double z, java.util.Set<net.minecraft.world.entity.Relative> relatives, float yRot, float xRot, boolean setCamera) {
		ServerLevel from = serverLevel();
		super.teleportTo(level, x, y, z, relatives, yRot, xRot, setCamera);
		Minecraft minecraft = Minecraft.getInstance();
		if (level != from && minecraft.player != null && minecraft.player.getId() == getId()) {
			minecraft.level = new net.minecraft.client.multiplayer.ClientLevel(level);
			minecraft.player.setLevel(minecraft.level);
		}
		return true;
	}

	/** The single-player owner, who may use every command. */
	@Override
	public int getPermissionLevel() {
		return 4;
	}

	/**
	 * Always false in this stub, whatever the game mode; in the game a player in spectator mode
	 * gives true.
	 */
	@Override
	public boolean isSpectator() {
		return false;
	}

	/**
	 * A fixed name in this stub; the game gives the name of the player's profile.
	 */
	@Override
	public Component getName() {
		return Component.literal("Player");
	}

	@Override
	public void displayClientMessage(Component message, boolean overlay) {
		System.out.println((overlay ? "[actionbar] " : "[chat] ") + message.getString());
	}

	@Override
	public void sendSystemMessage(Component message) {
		displayClientMessage(message, false);
	}

	public net.minecraft.server.PlayerAdvancements getAdvancements() {
		return advancements;
	}

	public net.minecraft.stats.ServerStatsCounter getStats() {
		return stats;
	}

	/**
	 * Only the counter grows here; the game also adds the amount to each scoreboard objective that
	 * tracks this stat.
	 */
	@Override
	public void awardStat(net.minecraft.stats.Stat<?> stat, int increment) {
		stats.increment(this, stat, increment);
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(this, position(), new Vec2(getXRot(), getYRot()), serverLevel(), 4, getName().getString(), getDisplayName(), server, this);
	}
}
