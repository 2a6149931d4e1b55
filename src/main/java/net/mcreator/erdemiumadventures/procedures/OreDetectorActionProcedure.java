/*
 * Handles a right-click with the Ore Detector item when it is not on cooldown. It reads the
 * cooldown and search radius, shows a ring of particles and plays a bell. It then scans a cube
 * around the event position for a block tagged c:ores within that radius. If the item's custom
 * data names a calibrated ore that resolves to a block item, only that block matches. The first
 * hit is announced in chat with its coordinates and a resonating bell; otherwise a not-found line
 * is sent. Either way, GenericPowerupLogicProcedure runs with the cooldown and the event is
 * cancelled.
 */
package net.mcreator.erdemiumadventures.procedures;

import java.util.Locale;

import javax.annotation.Nullable;

import net.mcreator.erdemiumadventures.PowerupUtils;
import net.mcreator.erdemiumadventures.TooltipDisplayUtil;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber
public class OreDetectorActionProcedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// Skips the event when its hand differs from the player's used-item hand.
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
		String name_vanilla = "";
		boolean found_ore = false;
		double start_z = 0;
		BlockState found_ore_block = Blocks.AIR.defaultBlockState();
		double start_y = 0;
		double start_x = 0;
		ItemStack foundBlock = ItemStack.EMPTY;
		double distance = 0;
		double cd = 0;
		double search_radius = 0;
		double z_radius = 0;
		double y_radius = 0;
		double x_radius = 0;
		ItemStack powerup = ItemStack.EMPTY;
		// A non-living entity yields an empty stack here, which fails the item check.
		powerup = ((entity instanceof LivingEntity _entGetArmor1) ? _entGetArmor1.getMainHandItem() : ItemStack.EMPTY).copy();
		if (powerup.getItem() == ErdemiumAdventuresModItems.ORE_DETECTOR.get()) {
			if (entity instanceof Player && ((Player) entity).getCooldowns().isOnCooldown(powerup)) {
				return;
			}
			cd = PowerupUtils.getPowerupCooldown(TooltipDisplayUtil.getRegistry(powerup));
			search_radius = PowerupUtils.getPowerupStatValue(powerup, "radius", entity);
			// The particles and bell play before the scan, whether or not an ore is found.
			CreateKnockbackRingParticlesProcedure.execute(world, entity, 240, search_radius);
			if (!(world.isClientSide()) && world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.bell.use")), SoundSource.PLAYERS, 1,
							1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.bell.use")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// Offsets run from -ceil(r) to ceil(r) - 1 on each axis. For example, radius 2.5 gives
			// offsets -3 through 2, six per axis and 216 positions; the distance test then keeps
			// only those within 2.5.
			x_radius = Math.ceil(search_radius);
			y_radius = Math.ceil(search_radius);
			z_radius = Math.ceil(search_radius);
			{
				int _value = (int) (2 * x_radius);
				start_x = -x_radius;
				for (int index0 = 0; index0 < _value; index0++) {
					{
						int _value2 = (int) (2 * y_radius);
						start_y = -y_radius;
						for (int index1 = 0; index1 < _value2; index1++) {
							{
								int _value3 = (int) (2 * z_radius);
								start_z = -z_radius;
								for (int index2 = 0; index2 < _value3; index2++) {
									// The loops go x, then y, then z, each from its lowest offset
									// upward. The reported ore is therefore the first hit in that
									// order, not necessarily the nearest.
									distance = DistanceBetweenTwoLocationsProcedure.execute(x, y, z, (x + start_x), (y + start_y), (z + start_z));
									// Without a calibrated ore any ore matches; otherwise only the calibrated one
									if (distance <= search_radius
											&& world.getBlockState(BlockPos.containing((x + start_x), (y + start_y), (z + start_z)))
													.is(BlockTags.create(ResourceLocation.parse("c:ores")))
											&& (BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(powerup.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
													.copyTag().getString("calibrated_ore").toLowerCase(Locale.ENGLISH))) == (ItemStack.EMPTY).getItem()
											|| world.getBlockState(BlockPos.containing((x + start_x), (y + start_y), (z + start_z))).getBlock() == ((BuiltInRegistries.ITEM
													.getValue(ResourceLocation
															.parse(powerup.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
																	.copyTag().getString("calibrated_ore").toLowerCase(Locale.ENGLISH))) instanceof BlockItem _bi
																			? _bi.getBlock().defaultBlockState()
																			: Blocks.AIR.defaultBlockState())
																					.getBlock()))) {
										// Read from the matched position so the name and
										// coordinates below describe that block.
										found_ore_block = world.getBlockState(BlockPos.containing((x + start_x), (y + start_y), (z + start_z)));
										if (!(world.isClientSide()) && world instanceof Level _level) {
											if (!_level.isClientSide()) {
												// Volume is ceil(distance / 16). A hit more than 0
												// and up to 16 blocks away plays at 1, one 20 blocks
												// away plays at 2, and a hit at distance 0 plays at
												// 0.
												_level.playSound(null, BlockPos.containing((x + start_x), (y + start_y), (z + start_z)),
														BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.bell.resonate")), SoundSource.PLAYERS,
														(float) Math.ceil(distance / 16), 1);
											} else {
												_level.playLocalSound((x + start_x), (y + start_y), (z + start_z),
														BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.bell.resonate")), SoundSource.PLAYERS,
														(float) Math.ceil(distance / 16), 1, false);
											}
										}
										// The block is turned into an item stack only to look up
										// its translated name.
										foundBlock = new ItemStack(found_ore_block.getBlock()).copy();
										name_vanilla = Component.translatable(TooltipDisplayUtil.getTranslationKeyForBlockItem(foundBlock)).getString();
										if (entity instanceof Player _player && !_player.level().isClientSide()) {
											// §7 colors the line gray, and false sends it to chat
											// instead of the action bar. Coordinates are cast to
											// int, truncating toward zero, so -3.5 shows as -3.
											_player.displayClientMessage(
													Component.literal(
															"§7" + Component.translatable("powerups.erdemium_adventures.ore_detector.ore_found", name_vanilla,
																	(int) (x + start_x), (int) (y + start_y), (int) (z + start_z)).getString()),
													false);
										}
										found_ore = true;
										// found_ore is checked after the inner loops too, so the y
										// and x loops also stop at the first hit.
										break;
									}
									start_z = start_z + 1;
								}
							}
							if (found_ore) {
								break;
							}
							start_y = start_y + 1;
						}
					}
					if (found_ore) {
						break;
					}
					start_x = start_x + 1;
				}
			}
			if (!found_ore) {
				if (entity instanceof Player _player && !_player.level().isClientSide()) {
					_player.displayClientMessage(
							Component.literal("§7" + Component.translatable("powerups.erdemium_adventures.ore_detector.not_found").getString()), false);
				}
			}
			// Receives cd whether or not an ore was found.
			GenericPowerupLogicProcedure.execute(world, x, y, z, entity, powerup, cd);
			// The cancel happens only after the held-detector path has run.
			if (event instanceof ICancellableEvent _cancellable) {
				_cancellable.setCanceled(true);
			}
		}
	}
}
