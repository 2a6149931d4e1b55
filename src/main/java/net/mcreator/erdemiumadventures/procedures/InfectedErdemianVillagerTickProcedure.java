/*
 * Runs for an infected erdemian villager on each call. It sets the villager on fire in daylight
 * when the sky is visible and it is dry. While a cure is running, it counts CureTicks down. At
 * zero it removes the infected villager, spawns a normal erdemian villager in its place and gives
 * the curer reputation. It then plays the conversion sound.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.ErdemianVillagerUtils;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class InfectedErdemianVillagerTickProcedure
{
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity)
    {
        if (entity == null)
            return;
            
        Entity erdemianVillager = null;
        Entity playerEntity = null;
        double time = 0;
        double ex = 0;
        double ey = 0;
        double ez = 0;
        double reputation = 0;

        time = GetActualWorldTimeProcedure.execute(world);
        
        // Burns in daylight when exposed to the sky and not wet
        if (!entity.isOnFire() && (!(time >= 12542) || !(time <= 23460)) && world.canSeeSkyFromBelowWater(BlockPos.containing(x, y, z)) && !entity.isInWaterRainOrBubble())
            entity.igniteForSeconds(15);
            
        if (InfectedErdemianVillagerIsCuringProcedure.execute(entity))
        {
            // The counter drops by 1 per call. A cure set to 3600 converts after 3600 calls.
            entity.getPersistentData().putDouble("CureTicks", (entity.getPersistentData().getDouble("CureTicks") - 1));
            
            if (entity.getPersistentData().getDouble("CureTicks") <= 0)
            {
                if (!entity.level().isClientSide())
                    entity.discard();
                    
                // The coordinates are read after discard, and the removed entity object still
                // holds its last position.
                ex = entity.getX();
                ey = entity.getY();
                ez = entity.getZ();

                // The new villager spawns only on a ServerLevel. Elsewhere erdemianVillager stays
                // null, and the reputation step is skipped.
                erdemianVillager = world instanceof ServerLevel _level
                        ? ErdemiumAdventuresModEntities.ERDEMIAN_VILLAGER.get().spawn(_level, BlockPos.containing(ex, ey, ez), EntitySpawnReason.MOB_SUMMONED)
                        : null;

                if (erdemianVillager != null)
                {
                    reputation = Mth.nextDouble(RandomSource.create(), 0.3, 0.666);
                    // The villager gets a random 0.3 to 0.666 of "curing" reputation, credited to
                    // the UUID string saved in CuredBy.
                    ErdemianVillagerUtils.addReputation(erdemianVillager, entity.getPersistentData().getString("CuredBy"), "curing", reputation, false);
                }
                
                if (!world.isClientSide() && world instanceof Level _level)
                {
                    if (!_level.isClientSide())
                    { 
                        // The sound plays at the saved position, because the infected entity is
                        // already gone. Volume is 2 and pitch is random between 0.8 and 1.2.
                        _level.playSound(null, BlockPos.containing(ex, ey, ez), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.zombie_villager.converted")), SoundSource.NEUTRAL, 2, (float) Mth.nextDouble(RandomSource.create(), 0.8, 1.2));
                    }
                    else
                    {
                        _level.playLocalSound(ex, ey, ez, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.zombie_villager.converted")), SoundSource.NEUTRAL, 2, (float) Mth.nextDouble(RandomSource.create(), 0.8, 1.2), false);
                    }
                }
            }
        }
    }
}
