/*
 * Handles a main-hand right-click on an entity while holding the lightning powerup. The target
 * must be alive and not friendly to the player, and the item must be off cooldown. The item's
 * stats are read, then up to max_entities non-friendly living entities within radius of the target
 * are struck by a visual bolt, set on fire, damaged and stunned. A separate damage value applies
 * during a thunderstorm. It ends by passing the stack and cooldown to the shared powerup logic and
 * cancelling the event.
 */
package net.mcreator.erdemiumadventures.procedures;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.mcreator.erdemiumadventures.PowerupUtils;
import net.mcreator.erdemiumadventures.TooltipDisplayUtil;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber
public class LightningActionProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// The interaction event fires once for each hand, so only the main hand goes on.
		if (event.getHand() != InteractionHand.MAIN_HAND) {
			return;
		}
		// entity is the clicked target and sourceentity is the interacting player.
		execute(event, event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getTarget(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack powerup = ItemStack.EMPTY;
		double cooldown = 0;
		double radius = 0;
		double damage = 0;
		double limit = 0;
		double stun_duration = 0;
		double thunderstorm_damage = 0;
		boolean thundering = false;
		// Copied, so the stat reads and GenericPowerupLogicProcedure work on this copy and not on
		// the held stack.
		powerup = (sourceentity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).copy();
		// The friendliness check uses the clicked target, so clicking an ally does nothing and
		// does not cancel the event.
		if ((powerup.getItem() == ErdemiumAdventuresModItems.LIGHTNING.get() && entity.isAlive()
				&& (!(sourceentity instanceof Player _plrCldm) || !_plrCldm.getCooldowns().isOnCooldown(powerup)))
				&& !IsEntityFriendlyForAnotherEntityProcedure.execute(world, entity, sourceentity)) {
			cooldown = PowerupUtils.getPowerupCooldown(TooltipDisplayUtil.getRegistry(powerup));
			radius = PowerupUtils.getPowerupStatValue(powerup, "radius", sourceentity);
			damage = PowerupUtils.getPowerupStatValue(powerup, "damage", sourceentity);
			thunderstorm_damage = PowerupUtils.getPowerupStatValue(powerup, "thunderstorm_damage", sourceentity);
			stun_duration = PowerupUtils.getPowerupStatValue(powerup, "stun_duration", sourceentity);
			limit = PowerupUtils.getPowerupStatValue(powerup, "max_entities", sourceentity);
			// Thundering chooses thunderstorm_damage over damage for every hit below.
			thundering = world.getLevelData().isThundering();
			CreateKnockbackRingParticlesProcedure.execute(world, entity, 120, radius);
			{
				int i = 0;
				Vec3 _center = new Vec3(x, y, z);
				// The box is a cube with half-side radius around x, y, z, while the filter below
				// measures true distance from the target's position, which drops entities in the
				// cube's corners.
				for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(radius * 2 / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList()) {
					// The friendliness check also excludes the source player, because an entity
					// counts as friendly to itself.
					if (!(IsEntityFriendlyForAnotherEntityProcedure.execute(world, entityiterator, sourceentity)
							|| !(DistanceBetweenLocationAndEntityProcedure.execute((entity.getX()), (entity.getY()), (entity.getZ()), entityiterator) <= radius))) {
						if (entityiterator.isAlive() && entityiterator instanceof LivingEntity) {
							// Only struck living entities count; since the check follows the first
							// hit, a limit of 0 or 1 still strikes one entity, and a limit of 3
							// stops after the third, nearest first.
							i++;
							if (world instanceof ServerLevel _level) {
								LightningBolt lightningBolt = EntityType.LIGHTNING_BOLT.create(_level, EntitySpawnReason.TRIGGERED);
								lightningBolt.moveTo(Vec3.atBottomCenterOf(BlockPos.containing(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ())));
								// The bolt is visual only, so all damage and fire come from the
								// calls below and not from the bolt.
								lightningBolt.setVisualOnly(true);
								_level.addFreshEntity(lightningBolt);
							}
							entityiterator.igniteForSeconds(4);
							entityiterator.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("erdemium_adventures:strong_lightning"))),
									sourceentity), (float) (thundering ? thunderstorm_damage : damage));
							// Stun length comes from the stun_duration stat read above.
							AddStunProcedure.execute(entityiterator, stun_duration, 0);
							if (i >= limit) {
								break;
							}
						}
					}
				}
			}
			// The thunder sound plays only during a thunderstorm; normal strikes have no extra
			// sound here.
			if (thundering && !world.isClientSide() && world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.trident.thunder")), SoundSource.PLAYERS, 2, 0.75f);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.trident.thunder")),
							SoundSource.PLAYERS, 2, 0.75f, false);
				}
			}
			// Receives the copied stack and the cooldown from PowerupUtils.
			GenericPowerupLogicProcedure.execute(world, x, y, z, sourceentity, powerup, cooldown);
			// Cancelling stops the normal entity interaction from also running for this click.
			if (event instanceof ICancellableEvent _cancellable)
				_cancellable.setCanceled(true);
		}
	}
}
