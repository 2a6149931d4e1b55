package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class HurtAndBreakItemProcedure {
	/**
	 * Damages the stack by the amount on the server, breaking it when its durability runs out.
	 * Unbreakable items and players with infinite materials take no damage.
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack, int amount) {
		if (world instanceof ServerLevel _level) {
			// Entities other than server players pass null. The break callback adds nothing beyond
			// the item breaking.
			itemstack.hurtAndBreak(amount, _level, entity instanceof ServerPlayer _serverPlayer ? _serverPlayer : null, _stkprov -> {
			});
		}
	}
}
