/*
 * Builds a NeoForge config spec holding one integer setting, the minimum XP needed to show the
 * gain toast, which defaults to 5.
 */
package net.mcreator.erdemiumadventures.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ErdemiumAdventuresConfigConfiguration {
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec SPEC;
	public static final ModConfigSpec.ConfigValue<Integer> XP_TOAST_MIN_LIMIT;
	static {
		XP_TOAST_MIN_LIMIT = BUILDER
				.comment("Minimum required XP amount to trigger \"Experience Gained!\" toast. Set it to a negative value to disable toasts (Default: 5)")
				.define("xpToastThresold", 5);
		// The build must come after every define call, because values defined afterwards are not
		// part of SPEC.
		SPEC = BUILDER.build();
	}
}
