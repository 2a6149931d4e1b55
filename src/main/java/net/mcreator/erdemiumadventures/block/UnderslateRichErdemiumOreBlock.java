/*
 * Rich underslate ore block that adds nether-gold-ore sounds, hardness 4 and blast resistance 3 to
 * the given properties, then hands them to AbstractRichErdemiumOre.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class UnderslateRichErdemiumOreBlock extends AbstractRichErdemiumOre {
	public UnderslateRichErdemiumOreBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.NETHER_GOLD_ORE).strength(4f, 3f));
	}
}
