/*
 * Handles a right-click with the photosynthesis powerup. It acts when the holder stands in a block
 * tagged erdemium_adventures:photosynthesis_can_use and is below max health. It then heals by the
 * powerup's "heal" stat, destroys that block, and passes the powerup's cooldown to
 * GenericPowerupLogicProcedure. The item checked is always the main-hand item. The block checked
 * is at the entity's own position, while the clicked position is only forwarded to
 * GenericPowerupLogicProcedure. A successful use cancels the event.
 */
package net.mcreator.erdemiumadventures.procedures;

import javax.annotation.Nullable;

import net.mcreator.erdemiumadventures.PowerupUtils;
import net.mcreator.erdemiumadventures.TooltipDisplayUtil;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber
public class PhotosynthesisActionProcedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// Skips the event unless it is for the hand the player is currently using.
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
		ItemStack powerup = ItemStack.EMPTY;
		double cooldown = 0;
		double heal = 0;
		BlockState plant = Blocks.AIR.defaultBlockState();
		powerup = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
		// A player whose cooldown for this item is still running is rejected; entities that are
		// not players skip the cooldown check.
		if ((powerup).getItem() == ErdemiumAdventuresModItems.PHOTOSYNTHESIS.get()
				&& (!(entity instanceof Player _plr1) || !(_plr1.getCooldowns().isOnCooldown(powerup)))) {
			// Reads the block the entity is standing in, not the block that was clicked.
			plant = world.getBlockState(BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()));
			if (plant.is(BlockTags
					.create(ResourceLocation.parse("erdemium_adventures:photosynthesis_can_use")))) {
				// A non-living entity compares -1 < -1, which is false, so only living entities
				// below max health get through.
				if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.getHealth() : -1) < (entity instanceof LivingEntity _livEnt1 ? _livEnt1.getMaxHealth() : -1)) {
					heal = PowerupUtils.getPowerupStatValue(powerup, "heal", entity);
					cooldown = PowerupUtils.getPowerupCooldown(TooltipDisplayUtil.getRegistry(powerup));
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth((float) ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.getHealth() : -1) + heal));
					// The false argument destroys the consumed block without dropping items.
					world.destroyBlock(BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), false);
					GenericPowerupLogicProcedure.execute(world, x, y, z, entity, powerup, cooldown);
					// Cancels only after a successful use; through the public execute the event is
					// null and nothing is cancelled.
					if (event instanceof ICancellableEvent _cancellable)
						_cancellable.setCanceled(true);
				}
			}
		}
	}
}
