/*
 * Handles the Erdemishen boss's death when it is the real boss, the world records it as spawned
 * but not yet defeated, and it dies in the corrupted overworld dimension. It flips the world-wide
 * spawned and defeated flags first, so a second death cannot trigger the reward again. Each
 * recorded contributor gets a long effect and a kill criterion. It then picks a return point near
 * the dimension's origin at height 129 and stores it in the map variables. A boss fight
 * initializer is placed there in return mode, and the initializer at the stored overworld
 * coordinates is switched to its dead state.
 */
package net.mcreator.erdemiumadventures.procedures;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.mcreator.erdemiumadventures.entity.ErdemishenEntity;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModBlocks;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModMobEffects;
import net.mcreator.erdemiumadventures.network.ErdemiumAdventuresModVariables;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

@EventBusSubscriber
public class ErdemishenDiedProcedure {
	/**
	 * Every living entity's death reaches this handler, and the checks in the private execute
	 * filter out all deaths except the boss's.
	 */
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event.getEntity() != null) {
			execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getSource(), event.getEntity());
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity) {
		// Callers with no event pass null for it, and the event is never read in the shared body.
		execute(null, world, x, y, z, damagesource, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		ItemStack def = ItemStack.EMPTY;
		double rx = 0;
		double ry = 0;
		double rz = 0;
		ListTag list = new ListTag();
		String uuid = "";
		Entity contributor = null;
		if (entity instanceof ErdemishenEntity && ((entity.getPersistentData().getBoolean("IsActualBoss")) && ((!ErdemiumAdventuresModVariables.MapVariables.get(world).ErdemishenDefeated)
				&& ((ErdemiumAdventuresModVariables.MapVariables.get(world).ErdemishenSpawned) && (entity.level().dimension() == ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("erdemium_adventures:corrupted_overworld"))))))) {
			// Both flags are synced to clients after each change.
			ErdemiumAdventuresModVariables.MapVariables.get(world).ErdemishenDefeated = true;
			ErdemiumAdventuresModVariables.MapVariables.get(world).syncData(world);
			ErdemiumAdventuresModVariables.MapVariables.get(world).ErdemishenSpawned = false;
			ErdemiumAdventuresModVariables.MapVariables.get(world).syncData(world);
			{
				final String _tagName = "ContributorsForDefeat";
				final int _tagType = Tag.TAG_STRING;
				CompoundTag _nbttag = entity.getPersistentData();
				// The list holds UUID strings of the players who fought the boss. A missing tag
				// gives an empty list, so no one is rewarded.
				list = _nbttag.getList(_tagName, _tagType);
			}
			for (int index0 = 0; index0 < list.size(); index0++) {
				uuid = list.getString(index0);
				// Contributors are looked up from the boss's position. A UUID that matches no
				// entity yields null, and null fails both instanceof checks.
				contributor = FindEntityFromUUIDProcedure.execute(world, x, y, z, uuid);
				// 48000 ticks is 40 minutes at 20 ticks per second. The effect has amplifier 0 and
				// shows no ambient marker or particles.
				if (contributor instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(ErdemiumAdventuresModMobEffects.HERO_OF_ERDEMIA, 48000, 0, false, false));
				// Credits each server-player contributor with killing the boss, even if another
				// entity dealt the final blow.
				if (contributor instanceof ServerPlayer _serverPlayer)
					CriteriaTriggers.PLAYER_KILLED_ENTITY.trigger(_serverPlayer, entity, damagesource);
			}
			// The two draws use the same fixed position (0, 129, 0) and the same factors, and
			// differ only in the argument 0 versus 1. Rounding gives whole block coordinates from
			// -47 to 47.
			rx = (Math.round((RandomNumberProviderProcedure.randomAdvanced(-47, 47, world, 0, 129, 0, EnumSet.of(RandomNumberProviderProcedure.RNGFactor.POSITION, RandomNumberProviderProcedure.RNGFactor.SEED, RandomNumberProviderProcedure.RNGFactor.DIMENSION), 0,
					"erdemium_adventures:erdemishen_died"))));
			rz = (Math.round((RandomNumberProviderProcedure.randomAdvanced(-47, 47, world, 0, 129, 0, EnumSet.of(RandomNumberProviderProcedure.RNGFactor.POSITION, RandomNumberProviderProcedure.RNGFactor.SEED, RandomNumberProviderProcedure.RNGFactor.DIMENSION), 1,
					"erdemium_adventures:erdemishen_died"))));
			ry = 129;
			ErdemiumAdventuresModVariables.MapVariables.get(world).BFIReturnX = rx;
			ErdemiumAdventuresModVariables.MapVariables.get(world).syncData(world);
			ErdemiumAdventuresModVariables.MapVariables.get(world).BFIReturnY = ry;
			ErdemiumAdventuresModVariables.MapVariables.get(world).syncData(world);
			ErdemiumAdventuresModVariables.MapVariables.get(world).BFIReturnZ = rz;
			ErdemiumAdventuresModVariables.MapVariables.get(world).syncData(world);
			// Flag 3 both updates neighbours and sends the change to clients. The "return" value
			// is applied through blockStateWithEnum.
			world.setBlock(BlockPos.containing(ErdemiumAdventuresModVariables.MapVariables.get(world).BFIReturnX, ErdemiumAdventuresModVariables.MapVariables.get(world).BFIReturnY, ErdemiumAdventuresModVariables.MapVariables.get(world).BFIReturnZ),
					blockStateWithEnum(ErdemiumAdventuresModBlocks.BOSS_FIGHT_INITIALIZER.get().defaultBlockState(), "status", "return"), 3);
			if (world instanceof ServerLevel _origLevel) {
				LevelAccessor _worldorig = world;
				// The world variable is pointed at the overworld only long enough to place that
				// block, and then restored. A null overworld skips the placement.
				world = _origLevel.getServer().getLevel(Level.OVERWORLD);
				if (world != null) {
					// The BFIOverworld coordinates are stored elsewhere, presumably where the
					// fight was started.
					world.setBlock(BlockPos.containing(ErdemiumAdventuresModVariables.MapVariables.get(world).BFIOverworldX, ErdemiumAdventuresModVariables.MapVariables.get(world).BFIOverworldY, ErdemiumAdventuresModVariables.MapVariables.get(world).BFIOverworldZ),
							blockStateWithEnum(ErdemiumAdventuresModBlocks.BOSS_FIGHT_INITIALIZER.get().defaultBlockState(), "status", "dead"), 3);
				}
				world = _worldorig;
			}
		}
	}

	/**
	 * Sets a named enum property from its serialized name. If the block has no such property, it
	 * is not an enum, or the name does not parse, the state is returned unchanged, so a wrong
	 * "status" value silently places the default state.
	 */
	private static BlockState blockStateWithEnum(BlockState state, String key, String value) {
		Property<?> property = state.getBlock().getStateDefinition().getProperty(key);
		return (property instanceof EnumProperty<?> ep) && ep.getValue(value).isPresent()
				? (BlockState) state.setValue((EnumProperty) ep, (Comparable) ep.getValue(value).get())
				: state;
	}
}
