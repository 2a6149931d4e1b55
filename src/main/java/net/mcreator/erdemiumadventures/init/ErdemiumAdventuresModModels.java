/*
 * On the client, binds each entity model's layer location to the function that builds its mesh, so
 * the game can bake those layers when it loads entity models. The event bus annotation registers
 * the class, and the method runs once per layer-definition event. Renderers that later ask for a
 * layer by its location depend on that location having been registered here.
 */
package net.mcreator.erdemiumadventures.init;

import net.mcreator.erdemiumadventures.client.model.Modelbig_fighter;
import net.mcreator.erdemiumadventures.client.model.Modeldark_robot;
import net.mcreator.erdemiumadventures.client.model.Modelerdemian_villager_corpse;
import net.mcreator.erdemiumadventures.client.model.Modelerdemian_villager_statue;
import net.mcreator.erdemiumadventures.client.model.Modelerdemishen_boss;
import net.mcreator.erdemiumadventures.client.model.Modellaunched_rocket;
import net.mcreator.erdemiumadventures.client.model.Modelmedium_fighter;
import net.mcreator.erdemiumadventures.client.model.Modelpiano_boss;
import net.mcreator.erdemiumadventures.client.model.Modelsmall_fighter;
import net.mcreator.erdemiumadventures.client.model.Modeltoken_blob;
import net.mcreator.erdemiumadventures.client.model.Modeltokenite;
import net.mcreator.erdemiumadventures.client.model.Modelwalking_block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Dist.CLIENT keeps this class from loading on a dedicated server, where the client model classes
 * it references are absent; the MOD bus is where this registration event is posted.
 */
@EventBusSubscriber(value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class ErdemiumAdventuresModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Each line stands alone, so a new model needs one more line of the same form; a model
		// whose location is left out here has no layer definition to bake.
		event.registerLayerDefinition(Modelpiano_boss.LAYER_LOCATION, Modelpiano_boss::createBodyLayer);
		event.registerLayerDefinition(Modelerdemian_villager_statue.LAYER_LOCATION, Modelerdemian_villager_statue::createBodyLayer);
		event.registerLayerDefinition(Modeldark_robot.LAYER_LOCATION, Modeldark_robot::createBodyLayer);
		event.registerLayerDefinition(Modeltokenite.LAYER_LOCATION, Modeltokenite::createBodyLayer);
		event.registerLayerDefinition(Modelsmall_fighter.LAYER_LOCATION, Modelsmall_fighter::createBodyLayer);
		event.registerLayerDefinition(Modelerdemian_villager_corpse.LAYER_LOCATION, Modelerdemian_villager_corpse::createBodyLayer);
		event.registerLayerDefinition(Modeltoken_blob.LAYER_LOCATION, Modeltoken_blob::createBodyLayer);
		event.registerLayerDefinition(Modelmedium_fighter.LAYER_LOCATION, Modelmedium_fighter::createBodyLayer);
		event.registerLayerDefinition(Modelwalking_block.LAYER_LOCATION, Modelwalking_block::createBodyLayer);
		event.registerLayerDefinition(Modelerdemishen_boss.LAYER_LOCATION, Modelerdemishen_boss::createBodyLayer);
		event.registerLayerDefinition(Modelbig_fighter.LAYER_LOCATION, Modelbig_fighter::createBodyLayer);
		event.registerLayerDefinition(Modellaunched_rocket.LAYER_LOCATION, Modellaunched_rocket::createBodyLayer);
	}
}
