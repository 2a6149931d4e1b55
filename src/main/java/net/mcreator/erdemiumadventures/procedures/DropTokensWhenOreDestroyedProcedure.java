/*
 * Gives a survival player who mines an ore a chance to drop a random powerup token and earn
 * points. The NeoForge block-break event passes its event, level, position, state and player into
 * the private worker. The public overload without an event passes null and runs the same checks
 * and roll. The roll happens only when block drops are on, token drops are not disabled by game
 * rule, the held tool is correct for the block, the block has the c:ores tag, the tool has no Silk
 * Touch, and any erdemium ore reports itself safe to mine.
 */
package net.mcreator.erdemiumadventures.procedures;

import java.util.Random;

import javax.annotation.Nullable;

import net.mcreator.erdemiumadventures.PowerupUtils;
import net.mcreator.erdemiumadventures.block.AbstractErdemiumOre;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModGameRules;
import net.mcreator.erdemiumadventures.network.ErdemiumAdventuresModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockEvent;

@EventBusSubscriber
public class DropTokensWhenOreDestroyedProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// Block coordinates are integers but are passed as doubles to fit the shared worker
		// signature.
		execute(event, event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getState(), event.getPlayer());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		execute(null, world, x, y, z, blockstate, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		if (entity == null)
			return;

		ItemStack handItem = ItemStack.EMPTY;
		double chance = 0;
		double lvl = 0;
		double base = 0;
		double addition = 0;

		// Works on a copy of the main-hand stack, so reading its enchantments cannot change the
		// held item. A non-living entity counts as empty-handed, which fails the correct-tool
		// check.
		handItem = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
		if (CheckIfPlayerIsInSurvivalProcedure.execute(entity)
				&& world instanceof ServerLevel _serverLevelGR1 && _serverLevelGR1.getGameRules().getBoolean(GameRules.RULE_DOBLOCKDROPS)
				&& !(world instanceof ServerLevel _serverLevelGR2 && _serverLevelGR2.getGameRules().getBoolean(ErdemiumAdventuresModGameRules.DISABLE_TOKEN_DROPS))
				&& (handItem.isCorrectToolForDrops(blockstate) && blockstate.is(BlockTags.create(ResourceLocation.parse("c:ores")))
				&& handItem.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SILK_TOUCH)) == 0)
				&& ((blockstate.getBlock() instanceof AbstractErdemiumOre erdemium) ? erdemium.isSafeToMine(world, blockstate, handItem) : true)) {
			lvl = ((entity.getData(ErdemiumAdventuresModVariables.PLAYER_VARIABLES)).PlayerLevel);
			// The chance scales with player level and Fortune. At level 1 the base is 0.01 × 10 =
			// 0.10, and each Fortune level adds that same amount again, so level 1 with Fortune
			// III gives 0.10 + 3 × 0.10 = 0.40.
			base = 0.01 * (10 + lvl - 1);
			addition = 0.01 * (10 + lvl - 1);
			chance = base + addition * handItem.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.FORTUNE));
			// Clamps to [0, 1]. From level 91 the base alone reaches 1.0, so every qualifying
			// break drops a token.
			chance = Math.max(0, Math.min(1, chance));
			if (Math.random() < chance) {
				Item token = PowerupUtils.getRandomPowerupToken(new Random());
				// Points grow with token rarity, offset by one so that a rarity of 0 still awards
				// one point.
				int points = PowerupUtils.convertPowerupTokenToRarity(token) + 1;

				{
					if (world instanceof ServerLevel _level) {
						// Spawns the token at the centre of the broken block. A 10-tick pickup
						// delay and an unlimited lifetime mean it is not grabbed instantly and
						// does not despawn.
						ItemEntity entityToSpawn = new ItemEntity(_level, Math.floor(x) + 0.5, Math.floor(y) + 0.5, Math.floor(z) + 0.5, new ItemStack(token));
						entityToSpawn.setPickUpDelay(10);
						entityToSpawn.setUnlimitedLifetime();
						_level.addFreshEntity(entityToSpawn);
					}
				}

				// Points are granted after the roll even if the level is not a ServerLevel and no
				// token was spawned.
				IncreasePlayerPointsProcedure.execute(entity, true, points);
			}
		}
	}
}
