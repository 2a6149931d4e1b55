/*
 * Shows a refusal on the server only: angry-villager particles around the entity and a refusal
 * sound at its block.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ErdemianVillagerGetAngryProcedure {
	/**
	 * Shows a villager's anger: angry particles and its "no" sound. The reputation change itself is
	 * made by the caller.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			EntityParticleGeneratorProcedure.execute(entity, 5, "minecraft:angry_villager");
			if (world instanceof Level _level) {
				// A null player sends the sound to every nearby player. Each call draws a fresh
				// pitch between 0.8 and 1.2, so repeated refusals sound varied.
				_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("erdemium_adventures:entity.erdemian_villager.no")), SoundSource.NEUTRAL, 1,
						(float) Mth.nextDouble(RandomSource.create(), 0.8, 1.2));
			}
		}
	}
}
