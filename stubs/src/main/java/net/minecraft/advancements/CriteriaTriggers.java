// Stand-in for Minecraft's net.minecraft.advancements.CriteriaTriggers, not the real one: only the triggers that the mod names.
package net.minecraft.advancements;

import net.minecraft.advancements.critereon.KilledTrigger;

public class CriteriaTriggers {
	public static final KilledTrigger PLAYER_KILLED_ENTITY = new KilledTrigger();
}
