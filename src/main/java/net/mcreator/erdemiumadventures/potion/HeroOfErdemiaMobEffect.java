/*
 * Defines a beneficial status effect with a fixed color and no behavior beyond its base class.
 */
package net.mcreator.erdemiumadventures.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class HeroOfErdemiaMobEffect extends MobEffect {

	public HeroOfErdemiaMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -52429);
	}

}
