/*
 * Turns the world difficulty into a number: peaceful 0, easy 1, normal 2, hard 3. Any other value,
 * including null, falls back to 2.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.world.Difficulty;
import net.minecraft.world.level.LevelAccessor;

public class GetWorldDifficultyNumberProcedure {
	public static double execute(LevelAccessor world) {
        double difficulty = 0.0;
        if (world.getDifficulty() == Difficulty.PEACEFUL) {
            difficulty = 0;
        } else if (world.getDifficulty() == Difficulty.EASY) {
            difficulty = 1;
        } else if (world.getDifficulty() == Difficulty.NORMAL) {
            difficulty = 2;
        } else if (world.getDifficulty() == Difficulty.HARD) {
            difficulty = 3;
        } else {
            difficulty = 2;
        }
        return difficulty;
	}
}
