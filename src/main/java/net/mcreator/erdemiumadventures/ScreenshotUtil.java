/*
 * execute hands the panoramic capture to the client's main thread, so the method returns before
 * the screenshot is taken.
 */
package net.mcreator.erdemiumadventures;

import java.io.File;

import net.minecraft.client.Minecraft;

public class ScreenshotUtil {
	 public static void takePanoramicScreenshot(File folder, int width, int height) {
		 Minecraft mc = Minecraft.getInstance();
		 mc.execute(() -> {
			 mc.grabPanoramixScreenshot(folder, width, height);
		 });
	 }
}
