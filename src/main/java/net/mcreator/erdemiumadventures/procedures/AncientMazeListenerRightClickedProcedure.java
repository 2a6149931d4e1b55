/*
 * Reacts when a player right-clicks while holding the ancient maze listener in the main hand. It
 * finds the nearest structure in a given tag and marks its direction, and when the player is
 * close, its location, with shriek sounds and full-height columns of trail particles. The event
 * handler and the public overload share the private execute, and a helper supplies the structure
 * position.
 */
package net.mcreator.erdemiumadventures.procedures;

import javax.annotation.Nullable;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModItems;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber
public class AncientMazeListenerRightClickedProcedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// The event can fire for each hand; only the hand the player is using passes, so one click
		// is handled once.
		if (event.getHand() != event.getEntity().getUsedItemHand())
			return;
		execute(event, event.getLevel(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; forwards with a null event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double nearestStructureX = 0;
		double nearestStructureZ = 0;
		double newX = 0;
		double newY = 0;
		double newZ = 0;
		double difx = 0;
		double dify = 0;
		double difz = 0;
		nearestStructureX = 0;
		nearestStructureZ = 0;
		newX = 0;
		newY = 0;
		newZ = 0;
		difx = 0;
		dify = 0;
		difz = 0;
		// Only the main hand is checked, so holding the listener in the off hand does nothing.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == ErdemiumAdventuresModItems.ANCIENT_MAZE_LISTENER.get()) {
			BlockPos bp = FindNearestStructurePosInTagProcedure.execute(world, entity, "erdemium_adventures:ancient_maze_listener_can_listen");
			// When no structure of the tag is found, there is no sound, no particles and no item
			// cost.
			if (bp == null)
				return;
			nearestStructureX = bp.getX();
			nearestStructureZ = bp.getZ();
			double mx = nearestStructureX;
			// The target height is fixed at -31 and enters the 3D distance d used to scale the
			// step. With the player at (0.5, 64, 0.5) and the structure at (100, _, 0), dx is 100,
			// dy is -94 and d is about 137, so the marker lands only about 11.6 blocks ahead
			// rather than 16.
			double my = -31;
			double mz = nearestStructureZ;
			double dx = mx + 0.5 - entity.getX();
			double dy = my + 0.5 - entity.getY();
			double dz = mz + 0.5 - entity.getZ();
			double d = Math.sqrt(dx * dx + dy * dy + dz * dz);
			double d2 = Math.sqrt(dx * dx + dz * dz);
			double ux = dx / d;
			double uz = dz / d;
			double step = 16;
			newX = entity.getX() + ux * step;
			newZ = entity.getZ() + uz * step;
			newY = entity.getY();
			difx = newX - entity.getX();
			dify = newY - entity.getY();
			difz = newZ - entity.getZ();
			// Beyond 8 blocks of horizontal distance, a shriek and a particle column mark the
			// point one step toward the target, at the player's height.
			if (d2 >= 8) {
				if (!world.isClientSide() && world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(newX, entity.getY(), newZ),
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.sculk_shrieker.shriek")), SoundSource.NEUTRAL, 2, 1);
					} else {
						_level.playLocalSound(newX, entity.getY(), newZ, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.sculk_shrieker.shriek")), SoundSource.NEUTRAL,
								2, 1, false);
					}
				}
				// Covers heights -64 through 319 with one batch of 4 particles per block level,
				// spread by 0.3 around the centre of the block.
				for (int index0 = 0; index0 < 384; index0++) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ErdemiumAdventuresModParticleTypes.ANCIENT_MAZE_LISTENER_TRAIL.get(), Math.round(newX) + 0.5, (index0 - 64),
								Math.round(newZ) + 0.5, 4, 0.3, 0.3, 0.3, 0);
				}
			}
			// Within 48 blocks horizontally, the structure itself is marked, louder and lower
			// pitched; between 8 and 48 both markers appear.
			if (d2 <= 48) {
				if (!world.isClientSide() && world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(mx, entity.getY(), mz),
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.sculk_shrieker.shriek")), SoundSource.NEUTRAL, 3, 0.75f);
					} else {
						_level.playLocalSound(mx, entity.getY(), mz, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.sculk_shrieker.shriek")), SoundSource.NEUTRAL, 3,
								0.75f, false);
					}
				}
				for (int index1 = 0; index1 < 384; index1++) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ErdemiumAdventuresModParticleTypes.ANCIENT_MAZE_LISTENER_TRAIL.get(), Math.round(nearestStructureX) + 0.5,
								(index1 - 64), Math.round(nearestStructureZ) + 0.5, 4, 0.3, 0.3, 0.3, 0);
				}
			}
			// Only survival players pay a cost: each use has a 20% chance to shrink the held stack
			// by one and play a glass-break sound with a random pitch between 0.5 and 0.75.
			if (CheckIfPlayerIsInSurvivalProcedure.execute(entity)) {
				if (Math.random() < 0.2) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
					if (!world.isClientSide() && world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
									BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.glass.break")), SoundSource.NEUTRAL, 1,
									(float) Mth.nextDouble(RandomSource.create(), 0.5, 0.75));
						} else {
							_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.glass.break")),
									SoundSource.NEUTRAL, 1, (float) Mth.nextDouble(RandomSource.create(), 0.5, 0.75), false);
						}
					}
				}
			}
		}
	}
}
