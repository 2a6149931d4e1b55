/*
 * Restores part of each used trade's capacity by lowering its "Uses" count, and shows happy
 * villager particles on the entity if at least one trade changed. The percentage is first clamped
 * to 0 through 1.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.entity.Entity;

public class ErdemianVillagerRestockTradesProcedure {
	public static void execute(Entity entity, double percentage) {
		if (entity == null)
			return;
		int restocked = 0;
		percentage = Math.max(0.0, Math.min(percentage, 1.0));
		{
			CompoundTag entityTag = entity.getPersistentData();
			ListTag tradesList = entityTag.getList("Trades", Tag.TAG_COMPOUND);
			for (int i = 0; i < tradesList.size(); i++) {
				CompoundTag currentTrade = tradesList.getCompound(i);
				// Access and update trade properties
				int uses = currentTrade.getInt("Uses");
				int maxUses = currentTrade.getInt("MaxUses");
				// Reduce uses by the given percentage of max uses
				if (uses > 0) {
					// The step is the fraction of max uses, truncated, then kept at least 1 and no
					// more than max uses. With 12 max uses at 0.25 the step is 3, so 5 uses drop
					// to 2; at a percentage of 0 the step is still 1.
					int increment = (int) (maxUses * percentage);
					increment = Math.min(Math.max(1, increment), maxUses);
					uses = uses - increment;
					uses = Math.max(0, Math.min(uses, maxUses)); // Clamp uses between 0 and maxUses
					currentTrade.putInt("Uses", uses); // Update uses
					restocked++;
				}
			}
		}
		if (restocked > 0)
			EntityParticleGeneratorProcedure.execute(entity, 10, "minecraft:happy_villager");
	}
}
