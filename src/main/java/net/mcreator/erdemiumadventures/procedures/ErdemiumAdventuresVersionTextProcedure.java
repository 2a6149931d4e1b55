/*
 * Builds the mod's version label from UpdateChecker and UpdateUtils state. It classifies the
 * version string into a release stage with a colour, then adds alias, unreleased, MCreator and
 * testing tags. If the mod is not loaded, the fallback text is returned unchanged.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.UpdateChecker;
import net.mcreator.erdemiumadventures.UpdateUtils;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.neoforged.fml.ModList;

public class ErdemiumAdventuresVersionTextProcedure {
	public static String execute() {
		return execute(false);
	}

	public static String execute(boolean alwaysDisplayInMainMenu) {
		String type = "";
		ChatFormatting colorInName = ChatFormatting.RED;
		String value = "";
		String mark = "";

		String origin = "Somehow, mod version couldn't be found";
		String modid = "erdemium_adventures";

		ModList modList = ModList.get();
		if (modList.isLoaded(modid)) {
			value = UpdateChecker.CURRENT_VERSION;
			type = "v" + value;

			String[] p = value.split("\\.");
			// Marked Invalid when no protocol was found even though the internet seems reachable;
			// this test comes before every version check.
			if (UpdateUtils.PROTOCOL_CURRENT == -1 && !UpdateChecker.possiblyNotConnectedToInternet()) {
				mark = "Invalid";
				colorInName = ChatFormatting.RED;
			} else if (p.length >= 2 && p[0].equals("0") && p[1].equals("1")) {
				mark = "Alpha";
				colorInName = ChatFormatting.WHITE;
			} else if (p.length >= 2 && p[0].equals("0") && p[1].equals("2")) {
				mark = "Beta";
				colorInName = ChatFormatting.YELLOW;
			} else if (p.length == 4 && p[0].equals("1") && p[1].equals("0") && p[2].equals("0")) {
				mark = "Pre-release";
				colorInName = ChatFormatting.AQUA;
			} else if (p.length == 4 && p[0].equals("1")) {
				mark = "Snapshot";
				colorInName = ChatFormatting.DARK_AQUA;
			} else if ((p.length == 1 || p.length == 2 || p.length == 3) && p[0].equals("1")) {
				mark = "Release";
				colorInName = ChatFormatting.LIGHT_PURPLE;
			} else {
				mark = "Unknown version Format!";
				colorInName = ChatFormatting.GRAY;
			}
			String colorValue = colorInName.toString();
			String colorDefault = ChatFormatting.WHITE.toString();

			if (alwaysDisplayInMainMenu) {
				colorValue = "";
			}

			boolean isAheadOfTime = UpdateUtils.IS_AHEAD_OF_TIME_LATEST;

			// The normal form puts the stage first in white and the version in the stage colour,
			// e.g. Beta v0.2.5; the main menu form drops colours and appends the stage, e.g.
			// v0.2.5 (beta).
			String displayMark = alwaysDisplayInMainMenu ? "" : colorDefault + mark + colorValue + " ";
			String extraInfo = alwaysDisplayInMainMenu ? " (" + mark.toLowerCase() + ")" : "";

			origin = (displayMark + type + extraInfo);

			String alias = UpdateChecker.ALIAS;

			// A non-empty alias replaces the version, which is then kept in brackets outside the
			// main menu.
			if (!alias.equals(""))
				origin = displayMark + alias + (!alwaysDisplayInMainMenu ? " (" + type + ")" : "") + extraInfo;
			if (isAheadOfTime)
				origin += " (Unreleased)";

			if (UpdateUtils.PROBABLY_ON_MCREATOR)
				origin += " (MCreator)";

			// Add protocol info
			Player player = Minecraft.getInstance().player;
			// The testing tag needs a client player in a world.
			if (player != null && IsInTestingEnvironmentProcedure.execute(player.level(), player)) {
				origin += " (p: " + UpdateUtils.PROTOCOL_CURRENT + ")" + " (Testing)";
			}
		}

		return origin;
	}
}
