// Stand-in for Minecraft's net.minecraft.world.Containers, not the real one: the contents drop as item entities at the block's centre.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;

public class Containers {
	public static void dropContents(Level level, BlockPos pos, Container inventory) {
		for (int i = 0; i < inventory.getContainerSize(); i++)
			if (!inventory.getItem(i).isEmpty())
				level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, inventory.removeItemNoUpdate(i)));
	}
}
