package net.mcreator.erdemiumadventures.procedures;

import java.util.ArrayList;

import net.mcreator.erdemiumadventures.ErdemianVillagerPoiData;
import net.mcreator.erdemiumadventures.ErdemianVillagerUtils;
import net.mcreator.erdemiumadventures.entity.ErdemianVillagerEntity;
import net.mcreator.erdemiumadventures.entity.erdemianvillager.ErdemianVillagerProfessions;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModMobEffects;
import net.mcreator.erdemiumadventures.world.raid.ErdemiaRaid;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;

public class ErdemianVillagerTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Villagers flagged as Spectator skip all behaviour.
		if ((entity.getPersistentData().getBoolean("Spectator"))) {
			return;
		}
		Entity PlayerEntity = null;
		Entity NearestHero = null;
		BlockState poiBlock = Blocks.AIR.defaultBlockState();
		boolean found = false;
		boolean movementRequired = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double worldTime = 0;
		double forgetAmount = 0;
		double tradeAmount = 0;
		double poiX = 0;
		double poiY = 0;
		double poiZ = 0;
		String giftPath = "";
		String profession = "";
		String newProfession = "";
		profession = entity instanceof ErdemianVillagerEntity erdemianVillagerEntity ? erdemianVillagerEntity.getEntityData().get(ErdemianVillagerEntity.DATA_Profession) : "";
		// List type 10 is the NBT compound type, so this counts the stored trade compounds.
		tradeAmount = entity.getPersistentData().getList("Trades", Tag.TAG_COMPOUND).size();
		if (!world.isClientSide()) {
			PlayerEntity = FindEntityFromUUIDProcedure.execute(world, x, y, z, entity.getPersistentData().getString("TradingPlayer"));
			if (PlayerEntity != null) {
				if (!world.isClientSide()) {
					MakeEntityLookAnotherEntityProcedure.execute(entity, PlayerEntity);
				}
			}
			worldTime = GetActualWorldTimeProcedure.execute(world);
			ErdemiaRaid.Raid raid = ErdemiaRaid.getRaidAt(entity);
			// Night (time 13010..23999) or overworld rain sends the villager home when it can move
			// and is neither panicking nor fleeing; being far from a raid centre sends it home
			// regardless.
			movementRequired = (worldTime >= 13010 && worldTime < 24000 || entity.level().dimension() == Level.OVERWORLD && world.getLevelData().isRaining())
					&& ErdemianVillagerCanMoveProcedure.execute(world, x, y, z, entity)
					&& (!(entity instanceof PathfinderMob _entity && _entity.isPanicking()))
					&& (!(entity instanceof PathfinderMob _entity && _entity.goalSelector.getAvailableGoals().stream().anyMatch(goal -> goal.getGoal() instanceof AvoidEntityGoal<?> avoid && avoid.canContinueToUse())))
					|| (raid != null && raid.isFarFromCenter(entity));
			if (movementRequired && entity instanceof Mob) {
				((Mob) entity).getNavigation().moveTo(entity.getPersistentData().getDouble("SpawnX"), entity.getPersistentData().getDouble("SpawnY"), entity.getPersistentData().getDouble("SpawnZ"), 1.5);
			}
			// 1/12000 per tick at 20 ticks per second is one chance per 10 minutes on average.
			if (Math.random() < 0.00008333333333333334 && ErdemianVillagerUtils.hasAnyTemporaryReputation(entity)) { // on average once every 10 minutes
				forgetAmount = Mth.nextDouble(RandomSource.create(), 0.025, 0.075);
				ErdemianVillagerUtils.normalizeReputations(entity, forgetAmount, true);
				if (world instanceof ServerLevel _level) {
					_level.sendParticles(ParticleTypes.HAPPY_VILLAGER, x, y + entity.getBbHeight() / 2, z, Mth.nextInt(RandomSource.create(), 3, 5), entity.getBbWidth() / 2, entity.getBbHeight() / 2, entity.getBbWidth() / 2, 0);
				}
			}
		}
		// About a 1 in 2400 chance per tick of giving a gift to the nearest Hero of Erdemia within
		// 8 blocks.
		if (Mth.nextInt(RandomSource.create(), 1, 2400) == 1) {
			double recordeddist = Double.MAX_VALUE;
			double currentdist = 0;
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				currentdist = DistanceBetweenTwoEntitiesProcedure.execute(entity, entityiterator);
				// The distance test binds with the effect check inside the ternary, so only
				// players with the effect can become the nearest hero.
				if (currentdist < recordeddist && entityiterator instanceof LivingEntity _livEnt ? _livEnt.hasEffect(ErdemiumAdventuresModMobEffects.HERO_OF_ERDEMIA) : false) {
					recordeddist = currentdist;
					NearestHero = entityiterator;
				}
			}
			if (NearestHero != null && DistanceBetweenTwoEntitiesProcedure.execute(entity, NearestHero) < 8) {
				// The gift loot table is chosen by profession id, so each profession needs a
				// matching table.
				giftPath = "erdemium_adventures:gameplay/hero_of_erdemia/" + profession;
				if (!world.isClientSide() && world.getServer() != null) {
					BlockPos lootPos = BlockPos.containing(x, y, z);
					for (ItemStack itemstackiterator : world.getServer().reloadableRegistries().getLootTable(ResourceKey.create(net.minecraft.core.registries.Registries.LOOT_TABLE, ResourceLocation.parse(giftPath.toLowerCase(java.util.Locale.ENGLISH)))).getRandomItems(new LootParams.Builder((ServerLevel) world)
							.withParameter(LootContextParams.ORIGIN, Vec3.atCenterOf(lootPos)).withParameter(LootContextParams.BLOCK_STATE, world.getBlockState(lootPos))
							.withOptionalParameter(LootContextParams.BLOCK_ENTITY, world.getBlockEntity(lootPos)).create(LootContextParamSets.EMPTY))) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, itemstackiterator);
							// The short pickup delay keeps the dropped gift from being picked up
							// immediately.
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
					}
				}
				if (!world.isClientSide()) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.item.pickup")), SoundSource.NEUTRAL, 0.3F, (float) Mth.nextDouble(RandomSource.create(), 0.55, 0.75));
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.item.pickup")), SoundSource.NEUTRAL, 0.3F, (float) Mth.nextDouble(RandomSource.create(), 0.55, 0.75), false);
						}
					}
				}
			}
		}
		// worldTime stays 0 on the client, so restocking runs only on the server, at four fixed
		// times a day, when daylight cycles and trades exist.
		if (world instanceof ServerLevel _level && _level.getGameRules().getBoolean(GameRules.RULE_DAYLIGHT)
				&& tradeAmount > 0 && (worldTime == 1 || worldTime == 6001 || worldTime == 12001 || worldTime == 18001)) {
			ErdemianVillagerRestockTradesProcedure.execute(entity, 0.25);
		}
		// Point-of-interest upkeep runs once per 20 ticks.
		if (entity.tickCount % 20 == 0) {
			ErdemianVillagerPoiData poiData = null;
			if (entity.level() instanceof ServerLevel serverLevel) {
				poiData = ErdemianVillagerPoiData.get(serverLevel);
				poiData.manageNearbyPois(serverLevel, entity.blockPosition());
			}
			// Runs when nearby points of interest exist, or when a villager with a profession may
			// need to lose it.
			if (poiData != null && (poiData.getBlocks().size() > 0 || !profession.equals(ErdemianVillagerProfessions.def().getId()))) {
				poiBlock = world.getBlockState(BlockPos.containing(entity.getPersistentData().getDouble("PoiX"), entity.getPersistentData().getDouble("PoiY"), entity.getPersistentData().getDouble("PoiZ")));
				boolean professionLocked = entity.getPersistentData().getBoolean("ProfessionLocked");
				boolean invalidPoi = !ErdemianVillagerProfessions.isPoiBlock(poiBlock.getBlock());
				boolean wrongProfessionPoi = professionLocked &&
						ErdemianVillagerProfessions.fromPoiBlock(poiBlock.getBlock()) != ErdemianVillagerProfessions.fromId(profession);

				// Change POI if the block is invalid or if the villager is locked and the POI is not their profession block
				if (invalidPoi || wrongProfessionPoi) {
					BlockPos poiPos = ErdemianVillagerUtils.getNearestPoi(entity);

					// A profession-locked villager only accepts a point of interest of its own
					// profession block.
					if (professionLocked && poiPos != null) {
						BlockState state = world.getBlockState(poiPos);
						if (ErdemianVillagerProfessions.fromPoiBlock(state.getBlock()) != ErdemianVillagerProfessions.fromId(profession)) {
							poiPos = null;
						}
					}

					// An unlocked villager that lost its point of interest goes back to the
					// default profession.
					if (!professionLocked) {
						newProfession = ErdemianVillagerProfessions.def().getId();
						if (!newProfession.equals(entity instanceof ErdemianVillagerEntity erdemianVillagerEntity ? erdemianVillagerEntity.getEntityData().get(ErdemianVillagerEntity.DATA_Profession) : "")) {
							if (CheckIfValidProfessionProcedure.execute(newProfession)) {
								ErdemianVillagerSetProfessionProcedure.execute(entity, newProfession);
							}
						}
					}
					if (poiPos != null) {
						entity.getPersistentData().putDouble("PoiX", poiPos.getX());
						entity.getPersistentData().putDouble("PoiY", poiPos.getY());
						entity.getPersistentData().putDouble("PoiZ", poiPos.getZ());
						EntityParticleGeneratorProcedure.execute(entity, 10, "minecraft:happy_villager");
					} else {
						poiX = entity.getPersistentData().getDouble("PoiX");
						poiY = entity.getPersistentData().getDouble("PoiY");
						poiZ = entity.getPersistentData().getDouble("PoiZ");
						if (entity.level() instanceof ServerLevel _serverLevel) {
							ErdemianVillagerPoiData data = ErdemianVillagerPoiData.get(_serverLevel);
							final double px = poiX;
							final double py = poiY;
							final double pz = poiZ;
							data.getBlocks().removeIf(b -> b.getPos().equals(BlockPos.containing(px, py, pz)));
							data.setDirty();
						}
						{
							final String _tagName = "PoiX";
							CompoundTag _compTag = entity.getPersistentData();
							if (_compTag.contains(_tagName))
								_compTag.remove(_tagName);
						}
						{
							final String _tagName = "PoiY";
							CompoundTag _compTag = entity.getPersistentData();
							if (_compTag.contains(_tagName))
								_compTag.remove(_tagName);
						}
						{
							final String _tagName = "PoiZ";
							CompoundTag _compTag = entity.getPersistentData();
							if (_compTag.contains(_tagName))
								_compTag.remove(_tagName);
						}
					}
				} else if (!movementRequired) {
					poiX = entity.getPersistentData().getDouble("PoiX");
					poiY = entity.getPersistentData().getDouble("PoiY");
					poiZ = entity.getPersistentData().getDouble("PoiZ");
					// Within 2.5 blocks the villager takes the profession of the block; farther
					// away it walks there.
					if (DistanceBetweenLocationAndEntityProcedure.execute(poiX, poiY, poiZ, entity) <= 2.5) {
						if (!professionLocked) {
							newProfession = ErdemianVillagerProfessions.fromPoiBlock(poiBlock.getBlock()).getId();
							if (!newProfession.equals(entity instanceof ErdemianVillagerEntity erdemianVillagerEntity ? erdemianVillagerEntity.getEntityData().get(ErdemianVillagerEntity.DATA_Profession) : "")) {
								if (CheckIfValidProfessionProcedure.execute(newProfession)) {
									ErdemianVillagerSetProfessionProcedure.execute(entity, newProfession);
								}
							}
						}
					} else {
						if (entity instanceof Mob) {
							((Mob) entity).getNavigation().moveTo(poiX, poiY, poiZ, 1);
						}
					}
				}
			}
		}
	}
}
