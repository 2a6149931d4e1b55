package net.mcreator.erdemiumadventures;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.main.Main;

/**
 * Starts the stand-in game once per test run and types console lines into it, returning what the
 * game printed, as a player at the console would read it.
 */
public final class GameTestSupport {
	private GameTestSupport() {
	}

	public static synchronized String play(String... lines) {
		Main.start();
		PrintStream original = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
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
