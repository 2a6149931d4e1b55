/*
 * Handles a main-hand right-click on an entity while holding the Musical Mayhem item. Unless the
 * target is dead or friendly, or the item is on cooldown, it checks that the column from the
 * target up 16 blocks is open to the sky. If it is, a dropped-piano projectile spawns 16 blocks
 * above the target and falls straight down, carrying the item's stats and its owner's UUID in
 * persistent data. GenericPowerupLogicProcedure then runs with the item's cooldown and the
 * interaction event is cancelled; a blocked column only sends an action-bar message.
 */
package net.mcreator.erdemiumadventures.procedures;

import javax.annotation.Nullable;

import net.mcreator.erdemiumadventures.PowerupUtils;
import net.mcreator.erdemiumadventures.TooltipDisplayUtil;
import net.mcreator.erdemiumadventures.entity.DroppedPianoEntity;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModEntities;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber
public class MusicalMayhemActionProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// EntityInteract fires once for each hand, so dropping the off-hand call keeps one click
		// from acting twice.
		if (event.getHand() != InteractionHand.MAIN_HAND)
			return;
		execute(event, event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getTarget(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; with a null event nothing gets cancelled.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		boolean suitablePos = false;
		double ref_radius = 0;
		double ref_damage = 0;
		double radius = 0;
		double damage = 0;
		double i = 0;
		double h = 0;
		double cooldown = 0;
		ItemStack powerup = ItemStack.EMPTY;
		// Works on a copy of the main-hand stack. A non-living source yields an empty stack, which
		// fails the item check below.
		powerup = ((sourceentity instanceof LivingEntity _entGetArmor1) ? _entGetArmor1.getMainHandItem() : ItemStack.EMPTY).copy();
		if (powerup.getItem() == ErdemiumAdventuresModItems.MUSICAL_MAYHEM.get()) {
			if (!entity.isAlive()) {
				return;
			}
			if (sourceentity instanceof Player && ((Player) sourceentity).getCooldowns().isOnCooldown(powerup)) {
				return;
			}
			// Friendly targets leave before any cooldown or cancellation, so the event stays
			// uncancelled.
			if (IsEntityFriendlyForAnotherEntityProcedure.execute(world, entity, sourceentity)) {
				return;
			}
			suitablePos = true;
			h = 16;
			{
				// Tests h + 1 = 17 positions, offsets 0 through 16 above the target, so the
				// piano's spawn height is included. The first position without sky ends the loop
				// with suitablePos false.
				int _value = (int) (h + 1);
				i = 0;
				for (int index0 = 0; index0 < _value; index0++) {
					if (!world.canSeeSkyFromBelowWater(BlockPos.containing(entity.getX(), (entity.getY() + i), entity.getZ()))) {
						suitablePos = false;
						break;
					}
					i = i + 1;
				}
			}
			if (suitablePos) {
				cooldown = PowerupUtils.getPowerupCooldown(TooltipDisplayUtil.getRegistry(powerup));
				damage = PowerupUtils.getPowerupStatValue(powerup, "direct_damage", sourceentity);
				radius = PowerupUtils.getPowerupStatValue(powerup, "direct_radius", sourceentity);
				ref_damage = PowerupUtils.getPowerupStatValue(powerup, "reflected_damage", sourceentity);
				ref_radius = PowerupUtils.getPowerupStatValue(powerup, "reflected_radius", sourceentity);
				{
					if (world instanceof ServerLevel projectileLevel) {
						// The arrow's own base damage is 0 and pickup is disallowed; the damage
						// and radius stats travel in persistent data instead.
						Projectile _pj = initArrowProjectile(new DroppedPianoEntity(ErdemiumAdventuresModEntities.DROPPED_PIANO.get(), projectileLevel), sourceentity, 0,
								true, false, false, AbstractArrow.Pickup.DISALLOWED);
						_pj.setPos(entity.getX(), (entity.getY() + h), entity.getZ());
						// Aimed straight down with zero inaccuracy, so the piano falls along the
						// column just checked.
						_pj.shoot(0, -0.5, 0, 0.5f, 0);
						_pj.getPersistentData().putDouble("damage", damage);
						_pj.getPersistentData().putDouble("radius", radius);
						_pj.getPersistentData().putDouble("reflected_damage", ref_damage);
						_pj.getPersistentData().putDouble("reflected_radius", ref_radius);
						_pj.getPersistentData().putString("owner", sourceentity.getStringUUID());
						projectileLevel.addFreshEntity(_pj);
					}
				}
				GenericPowerupLogicProcedure.execute(world, x, y, z, sourceentity, powerup, cooldown);
				// Cancels only after a successful drop; the null event from the public overload is
				// skipped here.
				if (event instanceof ICancellableEvent _cancellable) {
					_cancellable.setCanceled(true);
				}
			} else {
				if (sourceentity instanceof Player _player && !_player.level().isClientSide()) {
					// Sent only on the server and shown on the action bar (the true flag) rather
					// than in chat.
					_player.displayClientMessage(Component.literal(Component.translatable("powerups.erdemium_adventures.musical_mayhem.no_suitable_pos").getString()), true);
				}
			}
		}
	}

	/**
	 * Applies the shared arrow settings and returns the same instance; when isOnFire is set, the
	 * fire lasts 100 seconds.
	 */
	private static AbstractArrow initArrowProjectile(AbstractArrow entityToSpawn, Entity shooter, float damage, boolean isSilent, boolean isOnFire, boolean isCrit, AbstractArrow.Pickup _pickup) {
		entityToSpawn.setOwner(shooter);
		entityToSpawn.setBaseDamage(damage);
		if (isSilent)
			entityToSpawn.setSilent(true);
		if (isOnFire)
			entityToSpawn.igniteForSeconds(100f);
		if (isCrit)
			entityToSpawn.setCritArrow(true);
		entityToSpawn.pickup = _pickup;
		return entityToSpawn;
	}
}
