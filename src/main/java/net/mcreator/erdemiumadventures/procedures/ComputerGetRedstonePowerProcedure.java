/*
 * Maps the powered property to a redstone strength: 15 when it exists as a boolean and is true,
 * and 0 when it is false, missing or not a boolean.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class ComputerGetRedstonePowerProcedure {
	public static double execute(BlockState blockstate) {
		return new Object() {
			public double getValue(BlockState _bs, String property) {
				if (_bs.getBlock().getStateDefinition().getProperty(property) instanceof BooleanProperty booleanProperty && _bs.getValue(booleanProperty))
					return 15;
				return 0;
			}
		}.getValue(blockstate, "powered");
	}
}
