// Stand-in for Minecraft's net.minecraft.server.MinecraftServer, not the real one: a flat overworld plus one flat level for each data/*/dimension/*.json on the class path, ticked when the console asks.
package net.minecraft.server;

import java.nio.file.Path;

import net.minecraft.commands.Commands;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelResource;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {
	private final RegistryAccess registryAccess = new RegistryAccess();
	private final GameRules gameRules = new GameRules();
	private final Commands commands = new Commands();
	private final PlayerList playerList = new PlayerList();
	private final ReloadableServerRegistries.Holder reloadableRegistries = new ReloadableServerRegistries.Holder();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final ServerLevel overworld;
	private final java.util.Map<net.minecraft.resources.ResourceKey<Level>, ServerLevel> levels = new java.util.LinkedHashMap<>();
	private final Path worldPath;
	private Difficulty difficulty = Difficulty.NORMAL;
	private int tickCount;

	public MinecraftServer(Path worldPath) {
		this.worldPath = worldPath;
		this.overworld = new ServerLevel(this, Level.OVERWORLD);
		levels.put(Level.OVERWORLD, overworld);
		// the data packs' dimensions: each one a flat level like the overworld, without world generation
		try {
			// Only class path directories are walked, so dimensions packed in jars add no level.
			// The depth of 3 reaches data/<namespace>/dimension/<name>.json alone, so a dimension
			// in a subfolder adds no level, unlike the game, which keeps subfolders in the id.
			for (java.net.URL url : java.util.Collections.list(MinecraftServer.class.getClassLoader().getResources("data")))
				if (url.getProtocol().equals("file"))
					try (java.util.stream.Stream<Path> files = java.nio.file.Files.walk(Path.of(url.toURI()), 3)) {
						for (Path file : files.filter(f -> f.getParent().getFileName().toString().equals("dimension") && f.toString().endsWith(".json")).toList()) {
							net.minecraft.resources.ResourceKey<Level> key = net.minecraft.resources.ResourceKey.create(net.minecraft.core.registries.Registries.DIMENSION,
									net.minecraft.resources.ResourceLocation.fromNamespaceAndPath(file.getParent().getParent().getFileName().toString(), file.getFileName().toString().replace(".json", "")));
							levels.putIfAbsent(key, new ServerLevel(this, key));
						}
					}
		} catch (java.io.IOException | java.net.URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		net.neoforged.neoforge.server.ServerLifecycleHooks.handleServerAboutToStart(this);
	}

	public ServerLevel overworld() {
		return overworld;
	}

	public ServerLevel getLevel(net.minecraft.resources.ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public RegistryAccess registryAccess() {
		return registryAccess;
	}

	public GameRules getGameRules() {
		return gameRules;
	}

	public Commands getCommands() {
		return commands;
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public ReloadableServerRegistries.Holder reloadableRegistries() {
		return reloadableRegistries;
	}

	public ServerAdvancementManager getAdvancements() {
		return advancements;
	}

	public Difficulty getDifficulty() {
		return difficulty;
	}

	public void setDifficulty(Difficulty difficulty) {
		this.difficulty = difficulty;
	}

	public Path getWorldPath(LevelResource resource) {
		return worldPath.resolve(resource.getId());
	}

	/** One server tick, as the game runs twenty a second. */
	public void tickServer() {
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(this));
		tickCount++;
		for (ServerLevel level : new java.util.ArrayList<>(levels.values())) {
			NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.tick.LevelTickEvent.Pre(level));
			level.tick();
			NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.tick.LevelTickEvent.Post(level));
		}
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
	}
}
