/*
 * Fills the translated tip prefix with the current tip and returns it as a plain string.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.TipUtils;
import net.minecraft.network.chat.Component;

public class TipOverlayTipStringProcedure {
	public static String execute() {
		return Component.translatable("gameplay.erdemium_adventures.tips.prefix", TipUtils.getCurrentTip()).getString();
	}
}
