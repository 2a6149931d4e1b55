/*
 * Reacts to an entity placing a block in a server level by recording the block in the POI data,
 * but only when ErdemianVillagerProfessions.isPoiBlock accepts the block and its position is not
 * stored yet.
 */
package net.mcreator.erdemiumadventures;

import net.mcreator.erdemiumadventures.entity.erdemianvillager.ErdemianVillagerProfessions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockEvent;

@EventBusSubscriber
public class ErdemianVillagerPoiOnBlockPlace {
	@SubscribeEvent
	public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
		if (event.getLevel() instanceof ServerLevel level) {
			if (!ErdemianVillagerProfessions.isPoiBlock(event.getState().getBlock())) return;
			
			ErdemianVillagerPoiData data = ErdemianVillagerPoiData.get(level);
			
			
			// Returns before looking up the id when the position is already stored; addBlock would
			// ignore the duplicate anyway.
			if (data.hasBlock(event.getPos())) return;
			ResourceLocation id = event.getState().getBlock().builtInRegistryHolder().key().location();
			
			// addBlock only raises the pending flag, so the save request waits for the next flush,
			// for example from manageNearbyPois.
			data.addBlock(event.getPos(), id);
		}
	}
}
