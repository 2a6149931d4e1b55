package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.ScreenshotUtil;
import net.minecraft.client.Minecraft;

public class TakePanoramicScreenshotActionProcedure {
	public static void execute() {
		// The game directory: the game adds "screenshots" to it itself.
		var screenshotDir = Minecraft.getInstance().gameDirectory;
		ScreenshotUtil.takePanoramicScreenshot(screenshotDir, 1024, 1024);
	}
}
