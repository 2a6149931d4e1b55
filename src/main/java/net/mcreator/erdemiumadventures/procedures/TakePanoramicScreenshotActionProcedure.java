package net.mcreator.erdemiumadventures.procedures;

import java.io.File;

import net.mcreator.erdemiumadventures.ScreenshotUtil;

public class TakePanoramicScreenshotActionProcedure {
	public static void execute() {
		// Relative path, so screenshots land under the game's working directory.
		var screenshotDir = new File("screenshots");
		ScreenshotUtil.takePanoramicScreenshot(screenshotDir, 1024, 1024);
	}
}
