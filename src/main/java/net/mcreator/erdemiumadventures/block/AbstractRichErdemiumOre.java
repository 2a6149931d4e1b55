package net.mcreator.erdemiumadventures.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Base for the rich erdemium ores; they carry the same TRAP state and safety check as every other
 * erdemium ore.
 */
public abstract class AbstractRichErdemiumOre extends AbstractErdemiumOre {
	/**
	 * Adds nothing; the properties go straight to AbstractErdemiumOre.
	 */
	public AbstractRichErdemiumOre(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
