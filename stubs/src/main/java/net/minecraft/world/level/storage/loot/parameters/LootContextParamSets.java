// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.parameters.LootContextParamSets, not the real one: only the sets that the mod and the stand-in's block drops name.
package net.minecraft.world.level.storage.loot.parameters;

import java.util.Set;

import net.minecraft.util.context.ContextKeySet;

public class LootContextParamSets {
	public static final ContextKeySet EMPTY = new ContextKeySet(Set.of());
	public static final ContextKeySet CHEST = new ContextKeySet(Set.of(LootContextParams.ORIGIN));
	/**
	 * The game also requires the tool.
	 */
	public static final ContextKeySet BLOCK = new ContextKeySet(Set.of(LootContextParams.BLOCK_STATE, LootContextParams.ORIGIN));
}
