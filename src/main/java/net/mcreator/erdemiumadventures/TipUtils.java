/*
 * Counts the available tip keys once at class load by probing tip1, tip2 and so on until a key has
 * no translation, then picks a random tip index and builds translated components for it.
 */
package net.mcreator.erdemiumadventures;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;

public class TipUtils {
	public static int TIP_INDEX = 1;
	public static final String PATH = "gameplay.erdemium_adventures.tips.tip";
	/**
	 * Static fields initialize in text order, so this count exists before the static block below
	 * calls selectRandomTip.
	 */
	public static final int TIP_AMOUNT = getTipAmount();
	
	public static void selectRandomTip() {
		// Bounds are inclusive, from 1 to TIP_AMOUNT; with zero tips Mth.nextInt returns 1.
		TIP_INDEX = Mth.nextInt(RandomSource.create(), 1, TIP_AMOUNT);
	}

	// counts tips until a key has no translation
	public static int getTipAmount() {
		int i = 1;
		String path = PATH + i;
		// An untranslated key renders as itself; with tips 1 to 3 present the loop stops at tip4.
		while (!Component.translatable(path).getString().equals(path)) {
			i += 1;
			path = PATH + i;
		}
		// Steps back from the first missing number, turning 4 into a count of 3.
		i -= 1;
		return i;
	}

	public static Component getTip(int i) {
		Component tip = Component.translatable(PATH + i);
		if (tip == null) tip = Component.empty();
		return tip;
	}
	public static Component getCurrentTip() {
		return getTip(TIP_INDEX);
	}

	static {selectRandomTip();}
}
