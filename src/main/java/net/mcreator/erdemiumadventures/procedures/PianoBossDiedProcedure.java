/*
 * Spawns four token blob mobs around a position and then plays a pling sound there. Each spawn
 * picks one of the four diagonal corners, offset by 1.1 times the entity's bounding-box width. It
 * then moves the spawn height down to solid ground or up out of solid blocks. A roll from 1 to 10
 * chooses among common, rare, epic and legendary blobs. Spawning only happens on a ServerLevel,
 * and the sound plays from the original position.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class PianoBossDiedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double xx = 0;
		double zz = 0;
		double yy = 0;
		double chance = 0;
		double dist = 0;
		double att = 0;
		double amount = 0;
		amount = 4;
		// The amount is fixed at 4, so exactly four spawn attempts are made.
		for (int index0 = 0; index0 < (int) amount; index0++) {
			// Each axis picks -1 or +1 on its own; for example, width 2 at x = 10 gives xx = 7.8
			// or 12.2.
			xx = x + entity.getBbWidth() * 1.1 * (Mth.nextInt(RandomSource.create(), 0, 1) == 0 ? -1 : 1);
			zz = z + entity.getBbWidth() * 1.1 * (Mth.nextInt(RandomSource.create(), 0, 1) == 0 ? -1 : 1);
			yy = y;
			// When the block under the spawn spot is empty, the search steps down until something
			// solid is below.
			if (world.isEmptyBlock(BlockPos.containing(xx, yy - 1, zz))) {
				// move down until there is ground below
				while (true) {
					if (world.isEmptyBlock(BlockPos.containing(xx, yy - 1, zz))) {
						yy = yy - 1;
						att = att + 1;
					} else {
						break;
					}
					// att is never reset between the four spawns, so the 100-step limit is shared
					// by all of them; once it is spent, each later search moves at most one block.
					if (!(att < 100))
						break;
				}
			} else {
				// When the spawn block itself is solid, the search steps up until it reaches an
				// empty block.
				if (!(world.isEmptyBlock(BlockPos.containing(xx, yy, zz)))) {
					// move up until the spawn position is free
					while (true) {
						if (!(world.isEmptyBlock(BlockPos.containing(xx, yy, zz)))) {
							yy = yy + 1;
							att = att + 1;
						} else {
							break;
						}
						if (!(att < 100))
							break;
					}
				}
			}
			// The roll is 1 to 10 inclusive: 1–4 gives common (40%), 5–7 rare (30%), 8–9 epic
			// (20%) and 10 legendary (10%).
			chance = Mth.nextInt(RandomSource.create(), 1, 10);
			if (chance <= 4) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ErdemiumAdventuresModEntities.COMMON_TOKEN_BLOB.get().spawn(_level,
							BlockPos.containing(xx, yy, zz), EntitySpawnReason.MOB_SUMMONED);
					if (entityToSpawn != null) {
						// Gives each spawned blob a random facing between 0 and 360 degrees.
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					}
				}
			} else if (chance <= 7) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ErdemiumAdventuresModEntities.RARE_TOKEN_BLOB.get().spawn(_level,
							BlockPos.containing(xx, yy, zz), EntitySpawnReason.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					}
				}
			} else if (chance <= 9) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ErdemiumAdventuresModEntities.EPIC_TOKEN_BLOB.get().spawn(_level,
							BlockPos.containing(xx, yy, zz), EntitySpawnReason.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					}
				}
			} else {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ErdemiumAdventuresModEntities.LEGENDARY_TOKEN_BLOB.get().spawn(_level,
							BlockPos.containing(xx, yy, zz), EntitySpawnReason.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					}
				}
			}
		}
		if (!world.isClientSide() && world instanceof Level _level) {
			if (!_level.isClientSide()) {
				// Plays at the original x, y, z at volume 2, with a random pitch between 0.5 and
				// 0.9.
				_level.playSound(null, BlockPos.containing(x, y, z),
						BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.note_block.pling")), SoundSource.HOSTILE, 2,
						(float) Mth.nextDouble(RandomSource.create(), 0.5, 0.9));
			} else {
				_level.playLocalSound(x, y, z,
						BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.note_block.pling")), SoundSource.HOSTILE, 2,
						(float) Mth.nextDouble(RandomSource.create(), 0.5, 0.9), false);
			}
		}
	}
}
