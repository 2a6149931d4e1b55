/*
 * Turns a main-hand right-click on a block into an Erdemia portal when the player holds the portal
 * igniter. The event handler passes the clicked position, the clicked face and the player to the
 * shared private execute. That method targets the block next to the clicked face and checks that
 * it is air and that the igniter is in the main hand. On the server it then spawns the portal
 * there, takes one durability from the igniter, plays the flint-and-steel sound and swings the
 * arm. The public overload runs the same logic with no event.
 */
package net.mcreator.erdemiumadventures.procedures;

import javax.annotation.Nullable;

import net.mcreator.erdemiumadventures.block.ErdemiaPortalBlock;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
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
public class ErdemiaPortalIgniterMakePortalProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// The off-hand pass of the same click is dropped, so a single click makes at most one
		// attempt.
		if (event.getHand() != InteractionHand.MAIN_HAND)
			return;
		execute(event, event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getFace(), event.getEntity());
	}

	/**
	 * For callers that have no event; the shared logic below never reads the event argument.
	 */
	public static InteractionResult execute(LevelAccessor world, double x, double y, double z, Direction direction, Entity entity) {
		return execute(null, world, x, y, z, direction, entity);
	}

	private static InteractionResult execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Direction direction, Entity entity) {
		if (direction == null || entity == null)
			return InteractionResult.PASS;
		double x_stack = 0;
		double y_stack = 0;
		double z_stack = 0;
		ItemStack itemstack = ItemStack.EMPTY;
		// Steps one block out from the clicked face: clicking the top face (step 0,1,0) of a block
		// at (10,64,10) targets (10,65,10), where the portal is placed.
		x_stack = x + direction.getStepX();
		y_stack = y + direction.getStepY();
		z_stack = z + direction.getStepZ();
		itemstack = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
		// An occupied target block or a different held item returns FAIL before anything changes.
		if ((world.isEmptyBlock(BlockPos.containing(x_stack, y_stack, z_stack)))) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == ErdemiumAdventuresModItems.ERDEMIA_PORTAL_IGNITER.get()) {
				// Only the server places the portal and uses up durability; on the client this
				// branch is skipped and the method ends at the final FAIL.
				if (!world.isClientSide()) {
					if (world instanceof Level _level)
						ErdemiaPortalBlock.portalSpawn(_level, BlockPos.containing(x_stack, y_stack, z_stack));
					// Takes one point of durability from the igniter in the main hand through the
					// shared hurt-and-break helper.
					HurtAndBreakItemProcedure.execute(world, entity, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY), 1);
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							// The pitch is drawn uniformly between 0.8 and 1.2 from a fresh random
							// source on each use, at volume 1.
							_level.playSound(null, BlockPos.containing(x_stack, y_stack, z_stack),
									BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.flintandsteel.use")), SoundSource.BLOCKS,
									(float) 1, (float) Mth.nextDouble(RandomSource.create(), 0.8, 1.2));
						} else {
							_level.playLocalSound(x_stack, y_stack, z_stack, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.flintandsteel.use")),
									SoundSource.BLOCKS, (float) 1, (float) Mth.nextDouble(RandomSource.create(), 0.8, 1.2), false);
						}
					}
					if (entity instanceof LivingEntity _entity)
						_entity.swing(InteractionHand.MAIN_HAND, true);
					return InteractionResult.SUCCESS;
				}
			} else {
				return InteractionResult.FAIL;
			}
		} else {
			return InteractionResult.FAIL;
		}
		// Reached on the client when the target is air and the igniter is held, so the client
		// reports FAIL while the server does the work.
		return InteractionResult.FAIL;
	}
}
