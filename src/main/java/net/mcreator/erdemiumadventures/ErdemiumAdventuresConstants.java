/*
 * Holds shared numeric and string values used across the mod; CLOCK is the only mutable field, a
 * public static counter any code can change.
 */
package net.mcreator.erdemiumadventures;

public class ErdemiumAdventuresConstants {
    public static final double COMPUTER_SPEED = 20;
    public static final int ELECTROLYZER_REQUIRED_POWER = 8;
    public static final String DEFAULT_STRING_UUID = "46958b0b-3543-499e-80e7-8f1a79b14977";
    public static final int ERDEMIUM_KETTLE_RECIPE_DURATION = 200;
    public static final int[] MAGIC_BLOCK_PARTICLE_COLORS = {0xAA0000, 0x00AA00, 0x0000AA, 0xAAAA00};
    public static int CLOCK = 0;
}
