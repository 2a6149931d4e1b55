/*
 * Defines a neutral status effect with a fixed color and no behavior beyond its base class.
 */
package net.mcreator.erdemiumadventures.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ErdemishenOmenMobEffect extends MobEffect {

	public ErdemishenOmenMobEffect() {
		super(MobEffectCategory.NEUTRAL, -33024);
	}

}
