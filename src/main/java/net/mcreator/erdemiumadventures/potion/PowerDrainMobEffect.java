/*
 * Defines a harmful status effect with a fixed color and no behavior beyond its base class.
 */
package net.mcreator.erdemiumadventures.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class PowerDrainMobEffect extends MobEffect {

	public PowerDrainMobEffect() {
		super(MobEffectCategory.HARMFUL, -16777114);
	}

}
