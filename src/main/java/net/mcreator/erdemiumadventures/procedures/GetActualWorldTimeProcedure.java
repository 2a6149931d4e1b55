package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.world.level.LevelAccessor;

public class GetActualWorldTimeProcedure {
    /**
     * Day time modulo 24000 gives the time of day, e.g. 50000 gives 2000.
     */
    public static double execute(LevelAccessor world) {
        // Most days are 24000 ticks long, so this gives the time (0 - 23999)
        return  (world.dayTime() % 24000);
    }
}
