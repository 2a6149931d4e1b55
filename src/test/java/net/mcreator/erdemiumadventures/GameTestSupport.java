package net.mcreator.erdemiumadventures;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerPlayer;

/**
 * Starts the stand-in game once per test run and types console lines into it, returning what the
 * game printed, as a player at the console would read it.
 */
public final class GameTestSupport {
	private GameTestSupport() {
	}

	/**
	 * Starts a test's scene: the player, at the given spot of the flat world, healed, with no
	 * effects, no cooldowns, no open menu and an empty inventory with the first slot selected, so
	 * tests sharing the one game do not meet.
	 */
	public static synchronized void freshPlayer(int x, int z) {
		// Either helper may be the first call of the run.
		Main.start();
		ServerPlayer player = Main.player();
		player.closeContainer();
		player.getInventory().clearContent();
		// Walks a copy, since removing effects changes the collection being walked.
		new ArrayList<>(player.getActiveEffects()).forEach(e -> player.removeEffect(e.getEffect()));
		player.setHealth(player.getMaxHealth());
		// open to hits at once, whatever hit the player last
		player.invulnerableTime = 0;
		player.setRemainingFireTicks(0);
		// the item cooldowns of earlier tests run out, without moving the world's time on
		for (int i = 0; i < 72000; i++)
			player.getCooldowns().tick();
		play("select 0", "/tp " + x + " -60 " + z);
	}

	/**
	 * Synchronized, so two callers never mix their lines or the output they capture.
	 */
	public static synchronized String play(String... lines) {
		Main.start();
		PrintStream original = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Output is captured only while these lines run. It is restored in the finally block even
		// when a line throws, then echoed so the test log still shows it.
		System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
		try {
			for (String line : lines)
				Main.execute(line);
		} finally {
			System.setOut(original);
		}
		String printed = buffer.toString(StandardCharsets.UTF_8);
		original.print(printed);
		return printed;
	}
}
