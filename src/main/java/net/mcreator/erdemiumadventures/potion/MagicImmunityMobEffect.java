/*
 * Defines a beneficial status effect with a fixed color and no behavior beyond its base class.
 */
package net.mcreator.erdemiumadventures.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class MagicImmunityMobEffect extends MobEffect {

	public MagicImmunityMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -57949);
	}

}
