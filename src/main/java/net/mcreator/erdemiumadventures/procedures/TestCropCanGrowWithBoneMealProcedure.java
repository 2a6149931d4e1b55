/*
 * Reports whether a block state's integer "age" property is below 7; a block without that property
 * yields -1, so it also counts as growable.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class TestCropCanGrowWithBoneMealProcedure {
	public static boolean execute(BlockState blockstate) {
		return (((blockstate.getBlock().getStateDefinition().getProperty("age") instanceof IntegerProperty _getip5 ? (int) (blockstate.getValue(_getip5)) : -1) < 7));
	}
}
