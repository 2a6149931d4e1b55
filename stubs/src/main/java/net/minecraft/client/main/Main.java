// Stand-in for Minecraft's net.minecraft.client.main.Main, not the real one: it starts the mod as FML does, makes a flat world with one player and runs the text console.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.Map;
import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModLoader;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLConstructModEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Main {
	private static Minecraft minecraft;
	private static MinecraftServer server;
	private static ServerPlayer player;

	/**
	 * Unlike the game's entry point, which parses launch options and runs a windowed render loop,
	 * this one ignores its arguments and reads console lines until "quit" or the end of input.
	 */
	public static void main(String[] args) throws IOException {
		start();
		System.out.println("Ready. Type a command (/give, /summon, ...) or a verb (use, tick, me, inv, quit).");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null)
			if (!execute(line.trim()))
				break;
	}

	/** Starts the game once: the mod, its registries and setup, then a flat world with one player who logs in. */
	public static synchronized void start() {
		if (server != null)
			return;
		// The game's own startup has no such step: it serves the update data locally before the
		// mod loads, so the mod's update check reads it.
		StandInUpdateServer.start();
		net.minecraft.server.Bootstrap.bootStrap();
		ModLoader.gatherAndInitializeMods();
		ModLoader.postEvent(new FMLConstructModEvent());
		for (Map.Entry<ResourceKey<?>, MappedRegistry<?>> registry : BuiltInRegistries.REGISTRY.entrySet())
			ModLoader.postEvent(new RegisterEvent((ResourceKey) registry.getKey(), registry.getValue()));
		net.neoforged.neoforge.common.CommonHooks.modifyAttributes();
		net.minecraft.world.entity.SpawnPlacements.fireSpawnPlacementEvent();
		ModLoader.postEvent(new FMLCommonSetupEvent());
		ModLoader.postEvent(new FMLClientSetupEvent());
		ModLoader.postEvent(new RegisterPayloadHandlersEvent());
		ModLoader.postEvent(new net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent());
		minecraft = new Minecraft();
		server = new MinecraftServer(Path.of("run", "saves", "world"));
		minecraft.setSingleplayerServer(server);
		ServerLevel level = server.overworld();
		player = new ServerPlayer(server, level);
		player.moveTo(0.5, -60, 0.5, 0, 0);
		level.addFreshEntity(player);
		server.getPlayerList().getPlayers().add(player);
		minecraft.level = new ClientLevel(level);
		minecraft.player = new LocalPlayer(minecraft.level, player.getId());
		minecraft.player.moveTo(player.getX(), player.getY(), player.getZ(), 0, 0);
		minecraft.joinWorld();
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	public static ServerPlayer player() {
		return player;
	}

	/** Runs one console line; false when the game should stop. */
	public static boolean execute(String line) {
		if (line.isEmpty())
			return true;
		String[] words = line.split("\\s+");
		try {
			switch (words[0]) {
				case "quit" -> {
					return false;
				}
				case "tick" -> {
					int n = words.length > 1 ? Integer.parseInt(words[1]) : 1;
					for (int i = 0; i < n; i++) {
						// Server and client tick in turn on this one thread. The game runs its
						// integrated server on a thread of its own, so here every server change is
						// already in place for the following client tick.
						server.tickServer();
						minecraft.tick();
					}
					System.out.println("Ticked " + n + " time(s); game time " + server.overworld().getGameTime());
				}
				case "select" -> player.getInventory().selected = minecraft.player.getInventory().selected = Integer.parseInt(words[1]); // the client's hotbar choice, sent to the server
				case "swap" -> {
					ItemStack main = player.getMainHandItem();
					player.setItemInHand(net.minecraft.world.InteractionHand.MAIN_HAND, player.getOffhandItem());
					player.setItemInHand(net.minecraft.world.InteractionHand.OFF_HAND, main);
				}
				case "me" -> printMe();
				case "inv" -> printInventory();
				case "entities" -> {
					for (Entity e : player.serverLevel().getAllEntities()) {
						net.minecraft.resources.ResourceLocation texture = minecraft.entityTexture(e);
						System.out.printf("#%d %s at %.2f %.2f %.2f%s%s%n", e.getId(), BuiltInRegistries.ENTITY_TYPE.getKey(e.getType()), e.getX(), e.getY(), e.getZ(), texture == null ? "" : " texture " + texture, e instanceof LivingEntity l ? " health " + l.getHealth() : "");
					}
				}
				case "tabs" -> { // each creative tab built as the creative screen builds it, its items in order
					for (net.minecraft.resources.ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
						net.minecraft.world.item.CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id);
						tab.buildContents(new net.minecraft.world.item.CreativeModeTab.ItemDisplayParameters(minecraft.player.hasPermissions(2)));
						System.out.println("Tab " + id + " \"" + tab.getDisplayName().getString() + "\" (icon " + BuiltInRegistries.ITEM.getKey(tab.getIconItem().getItem()) + "): " + tab.getDisplayItems().stream().map(s -> String.valueOf(BuiltInRegistries.ITEM.getKey(s.getItem()))).toList());
					}
				}
				case "block" -> {
					BlockPos pos = new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
					ServerLevel in = player.serverLevel();
					System.out.println(in.getBlockState(pos) + (in.getBlockEntity(pos) == null ? "" : " " + in.getBlockEntity(pos).saveWithoutMetadata(server.registryAccess())));
				}
				case "slot" -> { // slot <n> [right|shift]: click a slot of the open menu
					LocalPlayer local = minecraft.player;
					minecraft.gameMode.handleInventoryMouseClick(local.containerMenu.containerId, Integer.parseInt(words[1]), line.contains("right") ? 1 : 0, line.contains("shift") ? net.minecraft.world.inventory.ClickType.QUICK_MOVE : net.minecraft.world.inventory.ClickType.PICKUP, local);
					System.out.println("Carried: " + local.containerMenu.getCarried());
				}
				case "attack" -> { // attack #target [#attacker]: the player's hit, or a mob's melee hit
					Entity target = Objects.requireNonNull(player.serverLevel().getEntity(Integer.parseInt(words[1].substring(1))), "no entity " + words[1]);
					if (words.length < 3)
						player.attack(target);
					else if (player.serverLevel().getEntity(Integer.parseInt(words[2].substring(1))) instanceof net.minecraft.world.entity.Mob attacker)
						attacker.doHurtTarget(player.serverLevel(), target);
					else
						System.out.println("No mob " + words[2]);
				}
				case "use" -> {
					if (words.length > 1 && words[1].startsWith("#"))
						player.interactOn(Objects.requireNonNull(player.serverLevel().getEntity(Integer.parseInt(words[1].substring(1))), "no entity " + words[1]), net.minecraft.world.InteractionHand.MAIN_HAND);
					else
						System.out.println("Use: " + player.gameMode.useItem(player, player.level(), player.getMainHandItem(), net.minecraft.world.InteractionHand.MAIN_HAND).getClass().getSimpleName());
				}
				case "screen" -> minecraft.renderScreen(words.length > 2 ? Integer.parseInt(words[1]) : -1, words.length > 2 ? Integer.parseInt(words[2]) : -1);
				case "hud" -> minecraft.renderHud(line.contains("f3"));
				case "title" -> {
					minecraft.setScreen(new net.minecraft.client.gui.screens.TitleScreen());
					minecraft.renderScreen(-1, -1);
				}
				case "tooltip" -> {
					ItemStack stack = words.length > 1 ? player.getInventory().getItem(Integer.parseInt(words[1])) : player.getMainHandItem();
					if (stack.isEmpty())
						System.out.println("No item there");
					else
						net.minecraft.client.gui.screens.Screen.getTooltipFromItem(minecraft, stack).forEach(c -> System.out.println("[tooltip] " + c.getString().replaceAll("\u00a7.", ""))); // formatting codes colour the text, they are not shown
				}
				case "click", "close" -> {
					if (minecraft.screen == null)
						System.out.println("No screen is open");
					else if (words[0].equals("click"))
						minecraft.screen.clickWidget(Integer.parseInt(words[1]));
					else
						minecraft.screen.keyPressed(256, 0, 0); // Escape
				}
				case "key" -> minecraft.pressKey(words[1]);
				case "jei" -> mezz.jei.library.load.PluginLoader.loadAndPrint();
				case "useon", "place" -> { // right-click the block's top face; placing a held block puts it into an empty clicked block
					BlockPos pos = new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
					System.out.println("Use on " + words[1] + " " + words[2] + " " + words[3] + ": " + player.gameMode.useItemOn(player, player.level(), player.getMainHandItem(), net.minecraft.world.InteractionHand.MAIN_HAND, new net.minecraft.world.phys.BlockHitResult(net.minecraft.world.phys.Vec3.atCenterOf(pos), net.minecraft.core.Direction.UP, pos, false)).getClass().getSimpleName());
				}
				case "eat" -> { // the game's completeUsingItem: finish the item, then tell the mods (LivingEntityUseItemEvent.Finish)
					ItemStack used = player.getItemInHand(player.getUsedItemHand()).copy();
					ItemStack result = player.getItemInHand(player.getUsedItemHand()).finishUsingItem(player.level(), player);
					player.setItemInHand(player.getUsedItemHand(), NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent.Finish(player, used, 0, result)).getResultStack());
				}
				case "break" -> System.out.println("Broken: " + player.gameMode.destroyBlock(new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]))));
				default -> {
					if (line.startsWith("/"))
						server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), line);
					else
						System.out.println("Unknown verb: " + words[0]);
				}
			}
			// what the client sent to the server during this line arrives now, after the client's own code ran on
			net.neoforged.neoforge.network.PacketDistributor.handleSentToServer();
		} catch (RuntimeException e) {
			System.out.println("Error: " + e);
			e.printStackTrace();
		}
		return true;
	}

	private static void printMe() {
		System.out.printf("Health %.1f/%.1f, food %d, position %.2f %.2f %.2f%n", player.getHealth(), player.getMaxHealth(), player.getFoodData().getFoodLevel(), player.getX(), player.getY(), player.getZ());
		for (MobEffectInstance effect : player.getActiveEffects())
			System.out.println("Effect " + effect);
		System.out.println("Main hand: " + player.getMainHandItem() + ", off hand: " + player.getOffhandItem());
		StringBuilder attributes = new StringBuilder("Attributes:");
		BuiltInRegistries.ATTRIBUTE.listElements().filter(a -> player.getAttributes().hasAttribute(a)).forEach(a -> attributes.append(' ').append(a.key().location().getPath()).append('=').append(player.getAttributes().getValue(a)));
		System.out.println(attributes);
		System.out.printf("Cooldown left: main hand %.0f%%, off hand %.0f%%%n", 100 * player.getCooldowns().getCooldownPercent(player.getMainHandItem(), 0), 100 * player.getCooldowns().getCooldownPercent(player.getOffhandItem(), 0));
		System.out.println("Attachments (client copy): " + minecraft.player.serializeAttachments(minecraft.player.registryAccess()));
	}

	private static void printInventory() {
		Inventory inventory = player.getInventory();
		for (int i = 0; i < inventory.getContainerSize(); i++)
			if (!inventory.getItem(i).isEmpty())
				System.out.println("Slot " + i + (i == inventory.selected ? " (selected)" : "") + ": " + inventory.getItem(i));
	}
}
