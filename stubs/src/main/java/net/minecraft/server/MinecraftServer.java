// Stand-in for Minecraft's net.minecraft.server.MinecraftServer, not the real one: one flat overworld, ticked when the console asks.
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
	private final Path worldPath;
	private Difficulty difficulty = Difficulty.NORMAL;
	private int tickCount;

	public MinecraftServer(Path worldPath) {
		this.worldPath = worldPath;
		this.overworld = new ServerLevel(this, Level.OVERWORLD);
		net.neoforged.neoforge.server.ServerLifecycleHooks.handleServerAboutToStart(this);
	}

	public ServerLevel overworld() {
		return overworld;
	}

	public Iterable<ServerLevel> getAllLevels() {
		return java.util.List.of(overworld);
	}

	public ServerLevel getLevel(net.minecraft.resources.ResourceKey<Level> dimension) {
		return dimension == Level.OVERWORLD ? overworld : null;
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

	public int getTickCount() {
		return tickCount;
	}

	public Path getWorldPath(LevelResource resource) {
		return worldPath.resolve(resource.getId());
	}

	/** One server tick, as the game runs twenty a second. */
	public void tickServer() {
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(this));
		tickCount++;
		NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.tick.LevelTickEvent.Pre(overworld));
		overworld.tick();
		NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.tick.LevelTickEvent.Post(overworld));
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
	}
}
