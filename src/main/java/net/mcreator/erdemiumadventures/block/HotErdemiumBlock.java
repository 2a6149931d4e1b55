package net.mcreator.erdemiumadventures.block;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModFluids;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;

/**
 * The placed form of hot erdemium; fluids are registered before blocks, so the source fluid can be
 * read here.
 */
public class HotErdemiumBlock extends LiquidBlock {
	public HotErdemiumBlock(BlockBehaviour.Properties properties) {
		// Pistons destroy this fluid instead of pushing it, and entities pass through it because
		// it has no collision.
		super(ErdemiumAdventuresModFluids.HOT_ERDEMIUM.get(), properties.strength(100f).noCollission().replaceable().pushReaction(PushReaction.DESTROY));
	}
}
