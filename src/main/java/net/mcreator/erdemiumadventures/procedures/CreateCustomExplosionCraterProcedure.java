/*
 * Simulates an explosion crater at a point. It sends an explosion particle and a sound, then hurts
 * nearby entities with damage that falls off with distance, attributed to the source entity.
 * Finally it carves a roughly spherical hole, turning blocks to air and dropping items when the
 * doBlockDrops rule allows. A null source entity or a radius that rounds to 0 or less stops
 * everything before any effect.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class CreateCustomExplosionCraterProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity sourceentity,
			boolean noDamage, double damage, double radius) {
		if (sourceentity == null)
			return;
		// The radius is clamped at 0 and rounded, so 2.4 becomes 2 and -1 becomes 0.
		radius = (Math.round(Math.max(0, radius)));
		if (radius <= 0)
			return;
		// The i and j loops stop one short of +ibound while k reaches +kHalf. With radius 3, i and
		// j run -3..2 and k runs -3..3.
		int ibound = (int) radius,
				jstart = -ibound, jend = ibound;
		// Used for damage falloff: full damage at the centre and half at the edge.
		double fdist = (radius * 2);
		double totaldist = (radius * radius);
		// A block survives when its explosion resistance exceeds three times the radius; with
		// radius 4 that limit is 12.
		double fdamageDist = (radius * 3);
		double fdamage = damage;
		int bxi = Mth.floor(x), byi = Mth.floor(y), bzi = Mth.floor(z);
		BlockState airblock = Blocks.AIR.defaultBlockState();
		final RandomSource random = RandomSource.create();
		BlockPos bp = new BlockPos(bxi, byi, bzi);
		if (!(world.isClientSide()) && world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.EXPLOSION_EMITTER, x, y, z, 1, 0, 0, 0, 0);
		if (!(world.isClientSide()) && world instanceof Level _level) {
			float _pitch = (float) Mth.nextDouble(random, 0.56, 0.84);
			if (!_level.isClientSide()) {
				_level.playSound(null, bp,
						BuiltInRegistries.SOUND_EVENT
								.getValue(ResourceLocation.parse("entity.generic.explode")),
						SoundSource.NEUTRAL, 2, _pitch);
			} else {
				_level.playLocalSound(x, y, z,
						BuiltInRegistries.SOUND_EVENT
								.getValue(ResourceLocation.parse("entity.generic.explode")),
						SoundSource.NEUTRAL, 2, _pitch, false);
			}
		}
		// Entities come from a box grown by the radius and are then filtered by true spherical
		// distance. The source entity itself is not excluded. With damage 10, radius 4 and
		// distance 4, the hit is 10*(8-4)/8 = 5.
		if (!noDamage && fdamage > 0) {
			Vec3 center = new Vec3(x, y, z);
			DamageSource ds = new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_EXPLOSION), sourceentity);
			for (Entity d : world.getEntitiesOfClass(Entity.class, new AABB(center, center).inflate(radius),
					e -> true)) {
				double dx = d.getX() - x;
				double dy = d.getY() - y;
				double dz = d.getZ() - z;
				double vdist = dx * dx + dy * dy + dz * dz;
				if (vdist <= totaldist) {
					vdist = Math.sqrt(vdist);
					d.hurt(ds, (float) (fdamage * ((fdist - vdist) / fdist)));
				}
			}
		}
		boolean dod = true;
		// Drops default to on and follow the game rule only when a server is available.
		if (!(world.isClientSide()) && world.getServer() != null)
			dod = world.getServer().getGameRules().getBoolean(GameRules.RULE_DOBLOCKDROPS);
		BlockPos.MutableBlockPos mbp = new BlockPos.MutableBlockPos();
		double vdist, dehs;
		for (int i = -ibound; i < ibound; ++i) {
			vdist = (double) i * i;
			for (int j = jstart; j < jend; ++j) {
				// Skips any (i, j) pair already outside the sphere. i offsets x, j offsets y, and
				// k runs along z.
				if ((dehs = vdist + (double) j * j) > totaldist)
					continue;
				// kHalf is the half-length of the z column that fits in the sphere. With radius 3,
				// i=1 and j=2 it is floor(sqrt(9-5)) = 2, so k runs -2..2.
				int kHalf = (int) Math.sqrt(totaldist - dehs);
				for (int k = -kHalf; k <= kHalf; ++k) {
					boolean drop = dod;
					mbp.set(bxi + i, byi + j, bzi + k);
					BlockState blockstate = world.getBlockState(mbp);
					Block blockInstance = blockstate.getBlock();
					if (blockInstance.getExplosionResistance() > fdamageDist)
						continue;
					BlockEntity tileEntity = world.getBlockEntity(mbp);
					// Blocks with a block entity drop their resources with that entity's data,
					// then are destroyed with drops off so nothing drops twice.
					if (tileEntity != null) {
						if (drop) {
							Block.dropResources(blockstate, world, mbp, tileEntity);
						}
						world.destroyBlock(mbp, false);
					} else {
						// Other blocks roll their loot table with chance 1/ibound, which is always
						// true for radius 1. ibound is at least 1 here because of the early
						// return.
						if (random.nextInt(ibound) == 0) {
							if (drop) {
								if (!(world.isClientSide()) && world instanceof ServerLevel) {
									blockInstance.getLootTable().ifPresent(resource -> {
										ServerLevel _serverLevel = (ServerLevel) world;
										LootTable table = _serverLevel.getServer().reloadableRegistries()
												.getLootTable(resource);
										// Loot is rolled with only an origin and the block state,
										// using the EMPTY parameter set. Each stack spawns at the
										// block centre with a 10-tick pickup delay.
										LootParams params = new LootParams.Builder(_serverLevel)
												.withParameter(LootContextParams.ORIGIN, Vec3.atCenterOf(mbp))
												.withParameter(LootContextParams.BLOCK_STATE, blockstate)
												.create(LootContextParamSets.EMPTY);
										for (ItemStack item : table.getRandomItems(params)) {
											ItemEntity entityToSpawn = new ItemEntity(_serverLevel,
													mbp.getX() + 0.5, mbp.getY() + 0.5, mbp.getZ() + 0.5, item);
											entityToSpawn.setPickUpDelay(10);
											_serverLevel.addFreshEntity(entityToSpawn);
										}
									});
								}
							}
							world.setBlock(mbp, airblock, 3);
						} else {
							world.setBlock(mbp, airblock, 3);
						}
					}
				}
			}
		}
	}
}
