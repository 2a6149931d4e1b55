// Stand-in for Minecraft's net.minecraft.world.scores.PlayerTeam, not the real one.
package net.minecraft.world.scores;

public class PlayerTeam {
	private final String name;
	/**
	 * Fixed true; no setter here.
	 */
	private final boolean allowFriendlyFire = true;

	public PlayerTeam(Scoreboard scoreboard, String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean isAllowFriendlyFire() {
		return allowFriendlyFire;
	}
}
