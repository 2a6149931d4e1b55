/*
 * Turns an overworld mob into a jockey on a chance that rises with regional difficulty. It spawns
 * a tamed, saddled horse with doubled base speed, mounts the mob on it, and gives the mob
 * enchanted iron armor and a trident. The same difficulty offset sets both the jockey chance and
 * the enchantment level, and ThiefEntity mobs are also flagged as jockeys.
 */
package net.mcreator.erdemiumadventures.procedures;

import java.util.Locale;

import net.mcreator.erdemiumadventures.entity.ThiefEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.Heightmap;

public class ThiefSpawnsProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity horse = null;
		double yy = 0;
		double jockey_chance = 0;
		double enchantLevel = 0;
		double regionaldifficulty = 0;
		// The dimension comes from the Level, or from the underlying level of a WorldGenLevel
		// during generation; any other accessor counts as the overworld.
		if ((world instanceof Level _lvl0 ? _lvl0.dimension() : world instanceof WorldGenLevel _wgl ? _wgl.getLevel().dimension() : Level.OVERWORLD) == Level.OVERWORLD) {
			// Shifting by 0.75 makes a raw difficulty of 0.75 a zero offset; lower values give
			// negative offsets that the clamps below absorb.
			regionaldifficulty = (GetRegionalDifficultyProcedure.execute(world, x, y, z) - 0.75);
			// Chance is 1% plus 4% per unit of offset, kept within 1%..25%: a raw difficulty of
			// 3.0 gives offset 2.25 and chance 0.01 + 0.09 = 0.10, and the cap is reached at
			// offset 6.
			jockey_chance = Math.max(0.01, Math.min(0.01 + regionaldifficulty * 0.04, 0.25));
			if (Math.random() < jockey_chance && entity instanceof Mob) {
				// The horse goes on the top motion-blocking, non-leaf block of the column at the
				// truncated x and z, not at the given y.
				yy = world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) x, (int) z);
				// Spawning needs a ServerLevel; otherwise horse stays null and the mob is still
				// geared, just unmounted.
				horse = world instanceof ServerLevel _level ? EntityType.HORSE.spawn(_level, BlockPos.containing(x, yy, z), EntitySpawnReason.MOB_SUMMONED) : null;
				if (horse != null) {
					{
						Entity _ent = horse;
						if (_ent instanceof AbstractHorse _hrs) {
							_hrs.setTamed(true);
							_hrs.equipSaddle(new ItemStack(Items.SADDLE), null);
						}
					}
					// The modifier adds 1 times the base speed, doubling the base; checking its id
					// first keeps it from being added twice, and being transient it is not saved
					// with the horse.
					if (!((LivingEntity) horse).getAttribute(Attributes.MOVEMENT_SPEED).hasModifier(ResourceLocation.parse(("erdemium_adventures:thief_horseman_bonus").toLowerCase(Locale.ENGLISH)))) {
						((LivingEntity) horse).getAttribute(Attributes.MOVEMENT_SPEED)
								.addTransientModifier(new AttributeModifier(ResourceLocation.parse(("erdemium_adventures:thief_horseman_bonus").toLowerCase(Locale.ENGLISH)), (double) 1,
										AttributeModifier.Operation.ADD_MULTIPLIED_BASE));
					}
					entity.startRiding(horse);
				}
				// Level is 15 plus 6 per unit of offset, clamped to 15..50 and rounded: offset
				// 2.25 gives 28.5, rounded to 29, and offsets of about 5.83 or more reach 50.
				enchantLevel = Math.round(Math.max(15, Math.min(15 + 6 * regionaldifficulty, 50)));
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						// Players get each piece written into the armor list, index 3 head down to
						// 0 feet, then setChanged; other living entities use equipment slots, with
						// every registered enchantment offered to enchantItem.
						_player.getInventory().armor.set(3, EnchantmentHelper.enchantItem(world.getRandom(), new ItemStack(Items.IRON_HELMET), (int) enchantLevel,
								world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).listElements().map(e -> e)));
						_player.getInventory().setChanged();
					} else if (_ent instanceof LivingEntity _entity)
						_entity.setItemSlot(EquipmentSlot.HEAD, EnchantmentHelper.enchantItem(world.getRandom(), new ItemStack(Items.IRON_HELMET), (int) enchantLevel,
								world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).listElements().map(e -> e)));
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.getInventory().armor.set(2, EnchantmentHelper.enchantItem(world.getRandom(), new ItemStack(Items.IRON_CHESTPLATE), (int) enchantLevel,
								world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).listElements().map(e -> e)));
						_player.getInventory().setChanged();
					} else if (_ent instanceof LivingEntity _entity)
						_entity.setItemSlot(EquipmentSlot.CHEST, EnchantmentHelper.enchantItem(world.getRandom(), new ItemStack(Items.IRON_CHESTPLATE), (int) enchantLevel,
								world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).listElements().map(e -> e)));
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.getInventory().armor.set(1, EnchantmentHelper.enchantItem(world.getRandom(), new ItemStack(Items.IRON_LEGGINGS), (int) enchantLevel,
								world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).listElements().map(e -> e)));
						_player.getInventory().setChanged();
					} else if (_ent instanceof LivingEntity _entity)
						_entity.setItemSlot(EquipmentSlot.LEGS, EnchantmentHelper.enchantItem(world.getRandom(), new ItemStack(Items.IRON_LEGGINGS), (int) enchantLevel,
								world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).listElements().map(e -> e)));
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.getInventory().armor.set(0, EnchantmentHelper.enchantItem(world.getRandom(), new ItemStack(Items.IRON_BOOTS), (int) enchantLevel,
								world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).listElements().map(e -> e)));
						_player.getInventory().setChanged();
					} else if (_ent instanceof LivingEntity _entity)
						_entity.setItemSlot(EquipmentSlot.FEET, EnchantmentHelper.enchantItem(world.getRandom(), new ItemStack(Items.IRON_BOOTS), (int) enchantLevel,
								world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).listElements().map(e -> e)));
				}
				// The trident is enchanted the same way, copied and set to a count of one before
				// going into the main hand.
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = EnchantmentHelper
							.enchantItem(world.getRandom(), new ItemStack(Items.TRIDENT), (int) enchantLevel,
									world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).listElements().map(e -> e))
							.copy();
					_setstack.setCount(1);
					_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				((Mob) entity).setDropChance(EquipmentSlot.MAINHAND, 0);
				((Mob) entity).setDropChance(EquipmentSlot.HEAD, 0);
				((Mob) entity).setDropChance(EquipmentSlot.CHEST, 0);
				((Mob) entity).setDropChance(EquipmentSlot.LEGS, 0);
				((Mob) entity).setDropChance(EquipmentSlot.FEET, 0);
				// After drop chances for the hand and all armor slots are zeroed so the gear never
				// drops, ThiefEntity records its jockey state in synced entity data.
				if (entity instanceof ThiefEntity _datEntSetB)
					_datEntSetB.getEntityData().set(ThiefEntity.DATA_IsJockey, true);
			}
		}
	}
}
