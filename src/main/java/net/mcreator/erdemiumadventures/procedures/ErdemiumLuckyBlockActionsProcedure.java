/*
 * Runs the outcome of breaking an Erdemium lucky block, on the server only and only for a breaker
 * who passes the survival check. A roll compared against the block's luck property picks the good
 * or bad side. The world-wide broken-lucky-block counter is then bumped and synced. A second roll
 * picks one of five actions from that side: dropped loot, a villager, chips, tamed cats or thrown
 * experience bottles when lucky; an explosion, zombies, a creeper with lightning, lava or an
 * armored named zombie when unlucky. Every roll takes the breaker's broken-lucky-block stat as
 * input, scaled differently for each roll.
 */
package net.mcreator.erdemiumadventures.procedures;

import java.util.EnumSet;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModBlocks;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModItems;
import net.mcreator.erdemiumadventures.network.ErdemiumAdventuresModVariables;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.Vec3;

public class ErdemiumLuckyBlockActionsProcedure {
	/**
	 * x, y and z are the broken block's position as doubles, and entity is the breaker; a null
	 * entity ends the call before any roll or counter change.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		if (entity == null)
			return;
		String type = "";
		Entity pet = null;
		Entity zombieBoss = null;
		double random = 0;
		double xx = 0;
		double yy = 0;
		double zz = 0;
		double good_luck_weight = 0;
		double good_action_amount = 0;
		double bad_action_amount = 0;
		double blocksBroken = 0;
		// Client-side calls and non-survival breakers skip everything here, the counter update
		// included, so no effect or roll runs on the client.
		if (CheckIfPlayerIsInSurvivalProcedure.execute(entity) && !world.isClientSide()) {
			// The breaker's stat for the lucky block's default state is the shared input for the
			// good/bad roll and for both action rolls.
			blocksBroken = PlayerGetBlockBrokenStatProcedure.execute(ErdemiumAdventuresModBlocks.ERDEMIUM_LUCKY_BLOCK.get().defaultBlockState(), entity);
			// Floor plus 0.5 puts item drops and particles at the block's center, for example x =
			// -3.2 floors to -4 and becomes -3.5.
			xx = Math.floor(x) + 0.5;
			yy = Math.floor(y) + 0.5;
			zz = Math.floor(z) + 0.5;
			// Determine the luck of the lucky block that is broken.
			// luck 50 = 25% good luck, luck 100 = 50% good luck
			good_luck_weight =
					blockstate.getBlock().getStateDefinition().getProperty("luck") instanceof IntegerProperty _integerProp ? blockstate.getValue(_integerProp) : -1;
			// The threshold is luck / 200, so luck 100 gives 0.5 and a roll of 0.5 or less counts
			// as lucky, ties included because of <=. A block without an integer luck property
			// yields -1, a threshold of -0.005, so any roll of zero or more goes unlucky.
			if (RandomNumberProviderProcedure.randomAdvanced(0, 1, world, 0, 0, 0, EnumSet.of(RandomNumberProviderProcedure.RNGFactor.SEED), blocksBroken,
					"erdemium_adventures:lucky_good_or_bad") <= good_luck_weight / 200) {
				type = "lucky";
			} else {
				type = "unlucky";
			}
			{
				// The counter grows by one on every qualifying break, lucky or not, and the write
				// happens before any action runs; syncData is called right after the write.
				ErdemiumAdventuresModVariables.MapVariables _vars = ErdemiumAdventuresModVariables.MapVariables.get(world);
				_vars.BrokenErdemiumLuckyBlocks = ErdemiumAdventuresModVariables.MapVariables.get(world).BrokenErdemiumLuckyBlocks + 1;
				_vars.syncData(world);
			}
			// Amount of each good and bad actions
			good_action_amount = 5;
			bad_action_amount = 5;
			if (type.equals("lucky")) {
				// The good-action roll gets blocksBroken * 337 and its own key, so with 4 broken
				// blocks it receives 1348 while the good/bad roll received 4. Math.round makes the
				// double a whole-number choice, and a rounded value outside 1 to 5 runs no action.
				random = Math.round((RandomNumberProviderProcedure.randomAdvanced(1, good_action_amount, world, 0, 0, 0,
						EnumSet.of(RandomNumberProviderProcedure.RNGFactor.SEED), blocksBroken * 337, "erdemium_adventures:lucky_random_good")));
				// Drops one each of eleven items at the block center; the 10-tick pickup delay
				// stops them from being collected the instant they appear.
				if (random == 1) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, xx, yy, zz, new ItemStack(Items.COAL));
						entityToSpawn.setPickUpDelay(10);
						_level.addFreshEntity(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, xx, yy, zz, new ItemStack(Items.COPPER_INGOT));
						entityToSpawn.setPickUpDelay(10);
						_level.addFreshEntity(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, xx, yy, zz, new ItemStack(Items.IRON_INGOT));
						entityToSpawn.setPickUpDelay(10);
						_level.addFreshEntity(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, xx, yy, zz, new ItemStack(Items.GOLD_INGOT));
						entityToSpawn.setPickUpDelay(10);
						_level.addFreshEntity(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, xx, yy, zz, new ItemStack(Items.LAPIS_LAZULI));
						entityToSpawn.setPickUpDelay(10);
						_level.addFreshEntity(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, xx, yy, zz, new ItemStack(Items.REDSTONE));
						entityToSpawn.setPickUpDelay(10);
						_level.addFreshEntity(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, xx, yy, zz, new ItemStack(Items.AMETHYST_SHARD));
						entityToSpawn.setPickUpDelay(10);
						_level.addFreshEntity(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, xx, yy, zz, new ItemStack(Items.DIAMOND));
						entityToSpawn.setPickUpDelay(10);
						_level.addFreshEntity(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, xx, yy, zz, new ItemStack(Items.EMERALD));
						entityToSpawn.setPickUpDelay(10);
						_level.addFreshEntity(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, xx, yy, zz, new ItemStack(Items.NETHERITE_INGOT));
						entityToSpawn.setPickUpDelay(10);
						_level.addFreshEntity(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, xx, yy, zz, new ItemStack(ErdemiumAdventuresModItems.ERDEMIUM_INGOT.get()));
						entityToSpawn.setPickUpDelay(10);
						_level.addFreshEntity(entityToSpawn);
					}
				} else if (random == 2) {
					if (world instanceof ServerLevel _level) {
						// The villager uses the centered x and z but the raw y, which
						// BlockPos.containing floors to the block row; its yaw is randomized
						// anywhere in 0 to 360 degrees.
						Entity entityToSpawn = EntityType.VILLAGER.spawn(_level, BlockPos.containing(xx, y, zz), EntitySpawnReason.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
						}
					}
				} else if (random == 3) {
					// Drops one red, one green and one blue chip at the block center with the same
					// 10-tick pickup delay.
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, xx, yy, zz, new ItemStack(ErdemiumAdventuresModItems.RED_CHIP.get()));
						entityToSpawn.setPickUpDelay(10);
						_level.addFreshEntity(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, xx, yy, zz, new ItemStack(ErdemiumAdventuresModItems.GREEN_CHIP.get()));
						entityToSpawn.setPickUpDelay(10);
						_level.addFreshEntity(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, xx, yy, zz, new ItemStack(ErdemiumAdventuresModItems.BLUE_CHIP.get()));
						entityToSpawn.setPickUpDelay(10);
						_level.addFreshEntity(entityToSpawn);
					}
				} else if (random == 4) {
					if (world instanceof ServerLevel _level) {
						// Twenty heart particles spread up to 1 block on each axis around the
						// center, with speed 0.
						_level.sendParticles(ParticleTypes.HEART, xx, yy, zz, 20, 1, 1, 1, 0);
					}
					// Spawns eight cats, each offset by its own fresh RandomSource up to 1 block
					// either way on x and z, then floored into a block position, so several cats
					// can share one block.
					for (int index0 = 0; index0 < 8; index0++) {
						pet = world instanceof ServerLevel _level2
								? EntityType.CAT.spawn(_level2, BlockPos.containing(xx + Mth.nextDouble(RandomSource.create(), -1, 1), y, zz + Mth.nextDouble(RandomSource.create(), -1, 1)),
										EntitySpawnReason.MOB_SUMMONED)
								: null;
						if (pet != null) {
							// Taming happens only when the breaker is a Player, but
							// setOrderedToSit runs for every spawned cat that is tamable, tamed or
							// not.
							if (pet instanceof TamableAnimal _toTame && entity instanceof Player _owner) {
								_toTame.tame(_owner);
							}
							if (pet instanceof TamableAnimal _tamable)
								_tamable.setOrderedToSit(true);
						}
					}
				} else if (random == 5) {
					// Ten experience bottles, each at an integer offset of -1, 0 or 1 on x and z
					// (Mth.nextInt includes both ends), so they land in one of the nine blocks
					// around the raw x and z. Each is launched straight up at 1.5 blocks per tick.
					for (int index1 = 0; index1 < 10; index1++) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = EntityType.EXPERIENCE_BOTTLE.spawn(_level,
									BlockPos.containing(x + Mth.nextInt(RandomSource.create(), -1, 1), y, z + Mth.nextInt(RandomSource.create(), -1, 1)), EntitySpawnReason.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.setDeltaMovement(0, 1.5, 0);
							}
						}
					}
				}
			} else if (type.equals("unlucky")) {
				// The bad-action roll gets blocksBroken * 474 and its own key, so with 4 broken
				// blocks it receives 1896, a different input from the good-action roll.
				random = Math.round((RandomNumberProviderProcedure.randomAdvanced(1, bad_action_amount, world, 0, 0, 0,
						EnumSet.of(RandomNumberProviderProcedure.RNGFactor.SEED), blocksBroken * 474, "erdemium_adventures:lucky_random_bad")));
				if (random == 1) {
					// Power-4 explosion at the block center with no source entity; BLOCK
					// interaction lets it destroy blocks. The inner client check repeats the outer
					// guard.
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.explode(null, xx, yy, zz, 4, Level.ExplosionInteraction.BLOCK);
						}
					}
				} else if (random == 2) {
					// Eight zombies spawn in the same block, each with its own random yaw.
					for (int index2 = 0; index2 < 8; index2++) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = EntityType.ZOMBIE.spawn(_level, BlockPos.containing(xx, y, zz), EntitySpawnReason.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
							}
						}
					}
				} else if (random == 3) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = EntityType.CREEPER.spawn(_level, BlockPos.containing(xx, y, zz), EntitySpawnReason.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
						}
					}
					if (world instanceof ServerLevel _level) {
						// The lightning bolt is placed at the bottom center of the creeper's
						// block, using the TRIGGERED reason rather than MOB_SUMMONED.
						LightningBolt entityToSpawn = EntityType.LIGHTNING_BOLT.create(_level, EntitySpawnReason.TRIGGERED);
						entityToSpawn.moveTo(Vec3.atBottomCenterOf(BlockPos.containing(xx, y, zz)));
						_level.addFreshEntity(entityToSpawn);
					}
				} else if (random == 4) {
					// Lava fills the rounded block position and the block above it, for example x
					// = 10.2 rounds to 10. Flag 3 updates the neighbouring blocks and sends the
					// change to clients.
					world.setBlock(BlockPos.containing(Math.round(x), Math.round(y), Math.round(z)), Blocks.LAVA.defaultBlockState(), 3);
					world.setBlock(BlockPos.containing(Math.round(x), Math.round(y) + 1, Math.round(z)), Blocks.LAVA.defaultBlockState(), 3);
				} else if (random == 5) {
					// The boss zombie spawns at the raw x, y and z, which BlockPos.containing
					// floors, not at the centered coordinates.
					zombieBoss = world instanceof ServerLevel _level ? EntityType.ZOMBIE.spawn(_level, BlockPos.containing(x, y, z), EntitySpawnReason.MOB_SUMMONED) : null;
					if (zombieBoss != null) {
						{
							// A zombie is a LivingEntity and not a Player, so each of the four
							// blocks below equips through setItemSlot: helmet on HEAD, chestplate
							// on CHEST, leggings on LEGS, boots on FEET.
							Entity _entity = zombieBoss;
							if (_entity instanceof Player _player)
								_player.getInventory().armor.set(3, new ItemStack(ErdemiumAdventuresModItems.ERDEMIUM_NIGHT_VISION_ARMOR_HELMET.get()));
							else if (_entity instanceof LivingEntity _living)
								_living.setItemSlot(EquipmentSlot.HEAD, new ItemStack(ErdemiumAdventuresModItems.ERDEMIUM_NIGHT_VISION_ARMOR_HELMET.get()));
							if (_entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
						{
							Entity _entity = zombieBoss;
							if (_entity instanceof Player _player)
								_player.getInventory().armor.set(2, new ItemStack(ErdemiumAdventuresModItems.ERDEMIUM_ARMOR_CHESTPLATE.get()));
							else if (_entity instanceof LivingEntity _living)
								_living.setItemSlot(EquipmentSlot.CHEST, new ItemStack(ErdemiumAdventuresModItems.ERDEMIUM_ARMOR_CHESTPLATE.get()));
							if (_entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
						{
							Entity _entity = zombieBoss;
							if (_entity instanceof Player _player)
								_player.getInventory().armor.set(1, new ItemStack(ErdemiumAdventuresModItems.ERDEMIUM_ARMOR_LEGGINGS.get()));
							else if (_entity instanceof LivingEntity _living)
								_living.setItemSlot(EquipmentSlot.LEGS, new ItemStack(ErdemiumAdventuresModItems.ERDEMIUM_ARMOR_LEGGINGS.get()));
							if (_entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
						{
							Entity _entity = zombieBoss;
							if (_entity instanceof Player _player)
								_player.getInventory().armor.set(0, new ItemStack(ErdemiumAdventuresModItems.ERDEMIUM_ARMOR_BOOTS.get()));
							else if (_entity instanceof LivingEntity _living)
								_living.setItemSlot(EquipmentSlot.FEET, new ItemStack(ErdemiumAdventuresModItems.ERDEMIUM_ARMOR_BOOTS.get()));
							if (_entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
						if (zombieBoss instanceof LivingEntity _entity) {
							// A single Erdemium sword is put in the main hand; its count is forced
							// to 1.
							ItemStack _setstack = new ItemStack(ErdemiumAdventuresModItems.ERDEMIUM_SWORD.get()).copy();
							_setstack.setCount(1);
							_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
						// The custom name comes from a translation key, styled yellow and bold.
						zombieBoss.setCustomName(Component.translatable("entity.erdemium_adventures.lucky.erdemium_addict_zombie").withStyle(ChatFormatting.YELLOW)
								.withStyle(ChatFormatting.BOLD));
						// A drop chance of 0 on the five equipped slots means none of the boss's
						// gear drops when it dies.
						if (zombieBoss instanceof Mob _mobEnt) {
							_mobEnt.setDropChance(EquipmentSlot.MAINHAND, 0);
							_mobEnt.setDropChance(EquipmentSlot.HEAD, 0);
							_mobEnt.setDropChance(EquipmentSlot.CHEST, 0);
							_mobEnt.setDropChance(EquipmentSlot.LEGS, 0);
							_mobEnt.setDropChance(EquipmentSlot.FEET, 0);
						}
					}
				}
			}
		}
	}

}
