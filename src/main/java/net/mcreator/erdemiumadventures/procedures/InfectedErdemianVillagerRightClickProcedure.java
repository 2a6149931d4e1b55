/*
 * Starts curing an infected erdemian villager when a player right-clicks it with an enchanted
 * erdemium apple in the main hand. Only a villager with Weakness that is not already curing can be
 * cured. The start plays the cure sound and keeps the mob from despawning. It swaps Weakness for
 * Strength and sets a random cure time in CureTicks. It also sets the DATA_Curing flag and stores
 * the curer's UUID in CuredBy. The tick procedure later counts CureTicks down and reads CuredBy.
 * In survival the apple is used up.
 */
package net.mcreator.erdemiumadventures.procedures;

import javax.annotation.Nullable;

import net.mcreator.erdemiumadventures.entity.InfectedErdemianVillagerEntity;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber
public class InfectedErdemianVillagerRightClickProcedure
{
    @SubscribeEvent
    public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event)
    {
        // The interact event fires once per hand, and keeping only the main hand stops one click
        // from being handled twice.
        if (event.getHand() != InteractionHand.MAIN_HAND)
            return;
        execute(event, event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getTarget(), event.getEntity());
    }

    /**
     * This overload has no event, so other procedures can start a cure directly.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity)
    {
        execute(null, world, x, y, z, entity, sourceentity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity)
    {
        if (entity == null || sourceentity == null)
            return;
            
        double CureTicks = 0;
        // Curing requires a weakened infected villager and an enchanted erdemium apple in the main hand
        if (entity instanceof InfectedErdemianVillagerEntity && entity instanceof LivingEntity _livEnt2 && _livEnt2.hasEffect(MobEffects.WEAKNESS) && (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == ErdemiumAdventuresModItems.ENCHANTED_ERDEMIUM_APPLE.get() && !InfectedErdemianVillagerIsCuringProcedure.execute(entity))
        {
            if (!world.isClientSide() && world instanceof Level _level)
            {
                if (!_level.isClientSide())
                { 
                    // A null player argument means every nearby player hears the sound, the
                    // clicker included. Volume is random between 1 and 2, and pitch between 0.3
                    // and 1.
                    _level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.zombie_villager.cure")), SoundSource.HOSTILE, (float) Mth.nextDouble(RandomSource.create(), 1, 2), (float) Mth.nextDouble(RandomSource.create(), 0.3, 1));
                }
                else
                {
                    _level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.zombie_villager.cure")), SoundSource.HOSTILE, (float) Mth.nextDouble(RandomSource.create(), 1, 2), (float) Mth.nextDouble(RandomSource.create(), 0.3, 1), false);
                }
            }
                
            // Persistence keeps the villager from despawning before CureTicks reaches zero.
            if (entity instanceof Mob _mndEnt)
                _mndEnt.setPersistenceRequired();
            if (entity instanceof LivingEntity _entity)
                _entity.removeEffect(MobEffects.WEAKNESS);
                
            // Mth.nextInt includes both bounds, so the cure lasts 3600 to 6000 ticks. The Strength
            // effect gets the same length, at amplifier 0.
            CureTicks = Mth.nextInt(RandomSource.create(), 3600, 6000);
            if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
                _entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, (int) CureTicks, 0));
                
            // The tick procedure lowers this by 1 on every call and converts the villager at zero.
            entity.getPersistentData().putDouble("CureTicks", CureTicks);
            if (entity instanceof InfectedErdemianVillagerEntity infectedVillager)
                infectedVillager.getEntityData().set(InfectedErdemianVillagerEntity.DATA_Curing, true);
                
            // The UUID is stored as a string. At conversion it decides which player gets the
            // curing reputation.
            entity.getPersistentData().putString("CuredBy", sourceentity.getStringUUID());
                
            if (sourceentity instanceof LivingEntity _entity)
                _entity.swing(InteractionHand.MAIN_HAND, true);
                
            // The apple is removed only when the survival check passes, so other game modes keep
            // it.
            if (CheckIfPlayerIsInSurvivalProcedure.execute(sourceentity))
                (sourceentity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY).shrink(1);
        }
    }
}
