// Stand-in for Minecraft's net.minecraft.world.item.ItemCooldowns, not the real one: cooldowns by item id, counted in the owner's ticks.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class ItemCooldowns {
	private final Map<ResourceLocation, int[]> cooldowns = new HashMap<>();
	private int tickCount;

	public boolean isOnCooldown(ItemStack stack) {
		return getCooldownPercent(stack, 0.0F) > 0.0F;
	}

	/** The share of the cooldown still to run, from 1 down to 0; the first number is its start tick, the second its end. */
	public float getCooldownPercent(ItemStack stack, float partialTick) {
		int[] cooldown = cooldowns.get(BuiltInRegistries.ITEM.getKey(stack.getItem()));
		if (cooldown == null)
			return 0.0F;
		return Math.max(0.0F, Math.min(1.0F, (cooldown[1] - (tickCount + partialTick)) / (float) (cooldown[1] - cooldown[0])));
	}

	public void addCooldown(ItemStack stack, int ticks) {
		// A use_cooldown group is ignored here; the game keys by it when set.
		cooldowns.put(BuiltInRegistries.ITEM.getKey(stack.getItem()), new int[] {tickCount, tickCount + ticks});
	}

	public void tick() {
		tickCount++;
		cooldowns.values().removeIf(c -> c[1] <= tickCount);
	}
}
