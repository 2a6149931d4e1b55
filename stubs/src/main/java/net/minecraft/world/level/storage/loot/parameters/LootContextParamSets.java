// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.parameters.LootContextParamSets, not the real one: only the sets that the mod names.
package net.minecraft.world.level.storage.loot.parameters;

import java.util.Set;

import net.minecraft.util.context.ContextKeySet;

public class LootContextParamSets {
	public static final ContextKeySet EMPTY = new ContextKeySet(Set.of());
	public static final ContextKeySet CHEST = new ContextKeySet(Set.of(LootContextParams.ORIGIN));
}
