/*
 * Turns a right-click with a lemon slice into a squirt along the player's look direction. execute
 * needs a full food bar, a lemon slice in the main hand and no item cooldown. It then plays a
 * sound, sets a cooldown, consumes one slice in survival, and grants an advancement. Next it
 * marches 50 sample points out to 10 blocks, damaging, blinding and slowing living entities whose
 * hitbox contains a point, and stops at the first occluding block. Five or more kills in one use
 * grant a second advancement.
 */
package net.mcreator.erdemiumadventures.procedures;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModItems;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber
public class LemonSliceSqueezedProcedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// Returns unless the event's hand matches the player's used-item hand, so the event for
		// the other hand does nothing.
		if (event.getHand() != event.getEntity().getUsedItemHand())
			return;
		execute(event, event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double range = 0;
		double steps = 0;
		double xx = 0;
		double yy = 0;
		double zz = 0;
		double maximumDamage = 0;
		double dist1 = 0;
		double dist2 = 0;
		double damage = 0;
		double distanceMultiplier = 0;
		double m2 = 0;
		double deads = 0;
		// Non-players read a food level of 0 and so never pass; players need exactly the full
		// value 20.
		if (((entity instanceof Player _plr ? _plr.getFoodData().getFoodLevel() : 0) >= 20)
				&& ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getItem() == ErdemiumAdventuresModItems.LEMON_SLICE.get()
						&& (!(entity instanceof Player _plrCldm) || !_plrCldm.getCooldowns().isOnCooldown((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY))))) {
			// Samples are placed at fraction index/(steps-1) of range, so index 0 is at the eyes,
			// index 49 is at exactly 10 blocks, and the spacing is 10/49, about 0.2 blocks.
			range = 10;
			steps = 50;
			maximumDamage = 6;
			if (!world.isClientSide() && world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.cod.flop")), SoundSource.PLAYERS, 1, 0.8f);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.cod.flop")),
							SoundSource.PLAYERS, 1, 0.8f, false);
				}
			}
			if (entity instanceof Player _plr) {
				// The cooldown of 100 ticks is keyed by the held stack's item, which the check
				// above reads before the next use.
				_plr.getCooldowns().addCooldown((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY), 100);
			}
			// The slice is consumed only in survival; other modes keep the stack unchanged.
			if (CheckIfPlayerIsInSurvivalProcedure.execute(entity)) {
				(entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).shrink(1);
			}
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.MAIN_HAND, true);
			{
				Entity _ent = entity;
				if (_ent instanceof ServerPlayer _player) {
					// If this advancement is registered and not yet done, every remaining
					// criterion is awarded at once.
					AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("erdemium_adventures:erdemium_adventures/squeeze_lemon"));
					if (_adv != null) {
						AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
						if (!_ap.isDone()) {
							for (String _criterion : _ap.getRemainingCriteria())
								_player.getAdvancements().award(_adv, _criterion);
						}
					}
				}
			}
			for (int index0 = 0; index0 < (int) steps; index0++) {
				Vec3 _center = new Vec3(entity.getEyePosition(1f).x + entity.getLookAngle().x * range * (index0 / (steps - 1)),
						entity.getEyePosition(1f).y + entity.getLookAngle().y * range * (index0 / (steps - 1)),
						entity.getEyePosition(1f).z + entity.getLookAngle().z * range * (index0 / (steps - 1)));
				xx = _center.x;
				yy = _center.y;
				zz = _center.z;
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.SPLASH, xx, yy, zz, 3, 0.1, 0.1, 0.1, 0);
				Vec3 _center2 = new Vec3(xx, yy, zz);
				// The query box is 4 blocks wide around the sample point, then sorted nearest
				// first; the hitbox test below narrows it to entities that actually contain the
				// point.
				for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center2, _center2).inflate(4 / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center2))).toList()) {
					dist1 = DistanceBetweenTwoEntitiesProcedure.execute(entity, entityiterator);
					dist2 = DistanceBetweenLocationAndEntityProcedure.execute(xx, yy, zz, entityiterator);
					// An entity whose hitbox covers several sample points is handled once per
					// point, so it can be hurt and given effects more than once in one squeeze.
					if ((DoesEntityHitboxContainLocationProcedure.execute(xx, yy, zz, entityiterator))
							&& ((entityiterator.isAlive() && entityiterator instanceof LivingEntity) && entityiterator != entity)) {
						// Damage falls with distance from the user and is capped at full: at dist1
						// = 0 with width 0.6, distanceMultiplier = min(1, 11.3/10) = 1 so damage
						// is 6; at dist1 = 10, distanceMultiplier = 0.13 and damage is
						// max(1, 0.78) = 1.
						distanceMultiplier = Math.min(1, (range - dist1 + (entityiterator.getBbWidth() / 2) + 1) / range);
						m2 = 1;
						// m2 is fixed at 1, and the floor of 1 keeps distant hits from dealing
						// less than one point.
						damage = Math.max(1, maximumDamage * distanceMultiplier * m2);
						entityiterator.hurt(new DamageSource(
								world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("erdemium_adventures:lemon_squeeze"))), entity),
								(float) damage);
						if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
							_livEnt.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 100, 0));
						if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
							_livEnt.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 100, 0));
						// Counted right after the hit; a dead entity then fails isAlive at later
						// points, so each kill is counted once.
						if (!entityiterator.isAlive()) {
							deads = deads + 1;
						}
					}
				}
				// Entities at the sample inside the solid block are still processed before the
				// march stops.
				if (world.getBlockState(BlockPos.containing(xx, yy, zz)).canOcclude()) {
					break;
				}
			}
			// Only kills from this single squeeze count towards the five.
			if ((deads >= 5)) {
				{
					Entity _ent = entity;
					if (_ent instanceof ServerPlayer _player) {
						AdvancementHolder _adv = _player.server.getAdvancements()
								.get(ResourceLocation.parse("erdemium_adventures:erdemium_adventures/kill_five_enemies_with_lemon"));
						if (_adv != null) {
							AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
							if (!_ap.isDone()) {
								for (String _criterion : _ap.getRemainingCriteria())
									_player.getAdvancements().award(_adv, _criterion);
							}
						}
					}
				}
			}
		}
	}
}
