/*
 * Reacts to a block being broken in a server level by removing any stored POI entry at that
 * position and requesting a save.
 */
package net.mcreator.erdemiumadventures;

import net.minecraft.server.level.ServerLevel;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockEvent;

@EventBusSubscriber
public class ErdemianVillagerPoiOnBlockBreak {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		if (event.getLevel() instanceof ServerLevel level) {
			ErdemianVillagerPoiData data = ErdemianVillagerPoiData.get(level);
			// Removal goes through the getBlocks view and compares each entry's position by
			// equals.
			data.getBlocks().removeIf(entry -> entry.getPos().equals(event.getPos()));
			// A save is requested on every server-side break, even when nothing was removed.
			data.setDirty();
		}
	}
}
