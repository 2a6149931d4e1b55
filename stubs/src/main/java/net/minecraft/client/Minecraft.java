// Stand-in for Minecraft's net.minecraft.client.Minecraft, not the real one: the client side of the one process.
package net.minecraft.client;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.DebugScreenOverlay;
import net.minecraft.client.gui.components.toasts.ToastManager;
import net.minecraft.client.gui.screens.LevelLoadingScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeMap;
import net.minecraft.server.packs.resources.ResourceManager;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.ClientHooks;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RecipesReceivedEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.event.RegisterRangeSelectItemModelPropertyEvent;
import net.neoforged.neoforge.client.event.RenderFrameEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.OnDatapackSyncEvent;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;

public class Minecraft {
	private static Minecraft instance;
	public LocalPlayer player;
	public ClientLevel level;
	public net.minecraft.client.multiplayer.MultiPlayerGameMode gameMode = new net.minecraft.client.multiplayer.MultiPlayerGameMode();
	private MinecraftServer singleplayerServer;

	/** The GUI size: the default 854x480 window at GUI scale 2. */
	private static final int GUI_WIDTH = 427, GUI_HEIGHT = 240;
	public Screen screen;
	/** The run folder, which also holds the saves. */
	public final File gameDirectory = new File("run");
	public final Font font = new Font();
	public final Options options = new Options();
	public final ParticleEngine particleEngine = new ParticleEngine();
	/**
	 * Only the classpath is searched, while the game's manager also layers resource packs.
	 */
	private final ResourceManager resourceManager = location -> Optional.ofNullable(Minecraft.class.getClassLoader().getResource("assets/" + location.getNamespace() + "/" + location.getPath())).map(Resource::new);
	private final ToastManager toastManager = new ToastManager();
	private final DebugScreenOverlay debugOverlay = new DebugScreenOverlay();
	private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
	private final TextureManager textureManager = new TextureManager();
	private final Map<net.minecraft.world.entity.EntityType<?>, net.minecraft.client.renderer.entity.EntityRenderer<?, ?>> entityRenderers;

	/** As the game's start does: key mappings, entity models and renderers (each built once), particle providers, menu screens and client extensions are registered. */
	public Minecraft() {
		instance = this;
		ModLoader.postEvent(new RegisterKeyMappingsEvent(options));
		Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>();
		ModLoader.postEvent(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
		ModLoader.postEvent(new EntityRenderersEvent.RegisterRenderers());
		entityRenderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(new EntityModelSet(layers)));
		ModLoader.postEvent(new RegisterParticleProvidersEvent(particleEngine));
		ModLoader.postEvent(new RegisterMenuScreensEvent());
		ModLoader.postEvent(new RegisterClientExtensionsEvent());
		ModLoader.postEvent(new RegisterRangeSelectItemModelPropertyEvent());
	}

	public static Minecraft getInstance() {
		return instance;
	}

	public MinecraftServer getSingleplayerServer() {
		return singleplayerServer;
	}

	public void setSingleplayerServer(MinecraftServer server) {
		this.singleplayerServer = server;
	}

	public ResourceManager getResourceManager() {
		return resourceManager;
	}

	public ToastManager getToastManager() {
		return toastManager;
	}

	public DebugScreenOverlay getDebugOverlay() {
		return debugOverlay;
	}

	public BlockRenderDispatcher getBlockRenderer() {
		return blockRenderer;
	}

	public TextureManager getTextureManager() {
		return textureManager;
	}

	/** The console runs on the client thread, so the task runs at once. */
	public void execute(Runnable task) {
		task.run();
	}

	/** Nothing is rendered, so no image is written; the six file names the game would write are printed. */
	public Component grabPanoramixScreenshot(File gameDirectory, int width, int height) {
		File folder = new File(gameDirectory, "screenshots");
		System.out.println("[screenshot] panorama of 6 " + width + "x" + height + " images: " + new File(folder, "panorama_0.png") + " to panorama_5.png (not rendered)");
		return Component.translatable("screenshot.success", folder.getName());
	}

	/**
	 * Setting null leaves no screen open, while the game's opens the title screen when no world is
	 * loaded.
	 */
	public void setScreen(Screen screen) {
		if (this.screen != null && screen != this.screen) {
			NeoForge.EVENT_BUS.post(new ScreenEvent.Closing(this.screen));
			this.screen.removed();
		}
		this.screen = screen;
		if (screen != null)
			screen.init(this, GUI_WIDTH, GUI_HEIGHT);
	}

	/**
	 * A client tick: the player stands where the server's position packets put it; the key mappings' clicks wait in them for the mod's tick
	 * handlers to consume; the blocks around the player animate.
	 */
	public void tick() {
		if (player != null)
			for (net.minecraft.server.level.ServerPlayer serverPlayer : singleplayerServer.getPlayerList().getPlayers())
				if (serverPlayer.getId() == player.getId())
					player.moveTo(serverPlayer.getX(), serverPlayer.getY(), serverPlayer.getZ(), serverPlayer.getYRot(), serverPlayer.getXRot());
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
		if (level != null && player != null)
			level.animateTick(player.blockPosition().getX(), player.blockPosition().getY(), player.blockPosition().getZ());
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
	}

	/** The texture the entity's renderer gives for it when a frame draws it, or null when no renderer of the mod draws it. */
	public net.minecraft.resources.ResourceLocation entityTexture(net.minecraft.world.entity.Entity entity) {
		net.minecraft.client.renderer.entity.EntityRenderer<?, ?> renderer = entityRenderers.get(entity.getType());
		return renderer == null ? null : EntityRenderers.textureLocation(renderer, entity);
	}

	/** The console's `key`: the key goes down (one click), a client tick passes, and it comes up. */
	public void pressKey(String name) {
		for (KeyMapping key : options.keyMappings)
			if (key.getName().equals(name) || key.getName().endsWith("." + name)) {
				key.clickCount++;
				key.setDown(true);
				tick();
				key.setDown(false);
				return;
			}
		System.out.println("No key mapping " + name);
	}

	/** The console's `screen`: one frame of the open screen, printed as what it draws. */
	public void renderScreen(int mouseX, int mouseY) {
		if (screen == null) {
			System.out.println("No screen is open");
			return;
		}
		NeoForge.EVENT_BUS.post(new RenderFrameEvent.Pre());
		GuiGraphics graphics = new GuiGraphics(GUI_WIDTH, GUI_HEIGHT);
		ClientHooks.drawScreen(screen, graphics, mouseX, mouseY, 0);
		NeoForge.EVENT_BUS.post(new RenderFrameEvent.Post());
		print(screen.getClass().getSimpleName() + " \"" + screen.getTitle().getString() + "\"", graphics);
	}

	/** The console's `hud`: one frame of the in-game overlays, with or without the F3 debug screen. */
	public void renderHud(boolean debugScreen) {
		if (debugOverlay.showDebugScreen() != debugScreen)
			debugOverlay.toggleOverlay();
		NeoForge.EVENT_BUS.post(new RenderFrameEvent.Pre());
		GuiGraphics graphics = new GuiGraphics(GUI_WIDTH, GUI_HEIGHT);
		if (!NeoForge.EVENT_BUS.post(new RenderGuiEvent.Pre(graphics)).isCanceled())
			NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(graphics));
		NeoForge.EVENT_BUS.post(new RenderFrameEvent.Post());
		print("HUD" + (debugScreen ? " (F3)" : ""), graphics);
	}

	/** As joining the world does: its loading screen shows for a frame, then the recipes of the types the server syncs arrive. */
	public void joinWorld() {
		setScreen(new LevelLoadingScreen());
		renderScreen(-1, -1);
		setScreen(null);
		OnDatapackSyncEvent sync = NeoForge.EVENT_BUS.post(new OnDatapackSyncEvent());
		// the client's copy: the same data files read again, as the sync payload carries them
		List<RecipeHolder<?>> synced = new RecipeManager().recipeMap().values().stream().filter(h -> sync.getRecipeTypesToSync().contains(h.value().getType())).toList();
		NeoForge.EVENT_BUS.post(new RecipesReceivedEvent(sync.getRecipeTypesToSync(), RecipeMap.create(synced)));
	}

	private static void print(String what, GuiGraphics graphics) {
		System.out.println(what + " (" + graphics.guiWidth() + "x" + graphics.guiHeight() + "):");
		for (String line : graphics.drawn)
			System.out.println("  " + line);
	}
}
