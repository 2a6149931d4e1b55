// Stand-in for Minecraft's net.minecraft.world.scores.Scoreboard, not the real one: only teams by member name.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {
	/**
	 * Never filled; lookups give null.
	 */
	private final Map<String, PlayerTeam> teamsByName = new HashMap<>();
	private final Map<String, PlayerTeam> teamsByPlayer = new HashMap<>();

	public PlayerTeam getPlayerTeam(String teamName) {
		return teamsByName.get(teamName);
	}

	public PlayerTeam getPlayersTeam(String playerName) {
		return teamsByPlayer.get(playerName);
	}
}
