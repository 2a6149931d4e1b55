/*
 * Lists the possible raid outcomes, each with the string id stored in a raid's result field and
 * used to build its translation key.
 */
package net.mcreator.erdemiumadventures.world.raid;

import net.minecraft.network.chat.Component;

public enum Results {
    ONGOING("ongoing"),
    WIN("win"),
    LOSS("loss"),
    EXPIRED("expired"),
    INVALID("invalid");

    private String id;

    Results(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public Component getDisplayName() {
        return Component.translatable("gameplay.erdemium_adventures.erdemia_raid.result." + this.getId());
    }

    /**
     * Matches ids exactly by linear search; an unknown or null id returns null, so callers must
     * handle that.
     */
    public static Results getResultFromId(String id) {
        for (Results result : values()) {
            if (result.getId().equals(id)) {
                return result;
            }
        }
        return null;
    }
}
