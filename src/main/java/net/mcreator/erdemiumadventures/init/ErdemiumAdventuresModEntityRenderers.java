/*
 * Binds every custom entity type from ErdemiumAdventuresModEntities to a renderer constructor, on
 * the client only. The event records which factory belongs to which type, and the game calls each
 * ::new reference later with a renderer context, so no renderer is built inside this method. Each
 * get() needs its entity type to be registered already, which holds because renderer registration
 * runs after the registries are filled.
 */
package net.mcreator.erdemiumadventures.init;

import net.mcreator.erdemiumadventures.client.renderer.BigFighterRenderer;
import net.mcreator.erdemiumadventures.client.renderer.CommonTokenBlobRenderer;
import net.mcreator.erdemiumadventures.client.renderer.CommonTokeniteRenderer;
import net.mcreator.erdemiumadventures.client.renderer.DarkRobotRenderer;
import net.mcreator.erdemiumadventures.client.renderer.DarkWizardRenderer;
import net.mcreator.erdemiumadventures.client.renderer.DimgardRenderer;
import net.mcreator.erdemiumadventures.client.renderer.DroppedPianoRenderer;
import net.mcreator.erdemiumadventures.client.renderer.EpicTokenBlobRenderer;
import net.mcreator.erdemiumadventures.client.renderer.EpicTokeniteRenderer;
import net.mcreator.erdemiumadventures.client.renderer.ErdemiaCowRenderer;
import net.mcreator.erdemiumadventures.client.renderer.ErdemiaPigRenderer;
import net.mcreator.erdemiumadventures.client.renderer.ErdemianVillagerRenderer;
import net.mcreator.erdemiumadventures.client.renderer.ErdemishenRenderer;
import net.mcreator.erdemiumadventures.client.renderer.ErdemishensSoldierRenderer;
import net.mcreator.erdemiumadventures.client.renderer.ErdemiumGolemRenderer;
import net.mcreator.erdemiumadventures.client.renderer.ErdemiumSkeletonRenderer;
import net.mcreator.erdemiumadventures.client.renderer.InfectedErdemianVillagerRenderer;
import net.mcreator.erdemiumadventures.client.renderer.LaunchedRocketRenderer;
import net.mcreator.erdemiumadventures.client.renderer.LegendaryTokenBlobRenderer;
import net.mcreator.erdemiumadventures.client.renderer.LegendaryTokeniteRenderer;
import net.mcreator.erdemiumadventures.client.renderer.MediumFighterRenderer;
import net.mcreator.erdemiumadventures.client.renderer.PianoBossRenderer;
import net.mcreator.erdemiumadventures.client.renderer.RareTokenBlobRenderer;
import net.mcreator.erdemiumadventures.client.renderer.RareTokeniteRenderer;
import net.mcreator.erdemiumadventures.client.renderer.SmallFighterRenderer;
import net.mcreator.erdemiumadventures.client.renderer.ThiefRenderer;
import net.mcreator.erdemiumadventures.client.renderer.WalkingBlockRenderer;
import net.minecraft.world.entity.EntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * value = Dist.CLIENT keeps a dedicated server from ever loading this class or the client-only
 * renderer classes it imports. The mod bus is needed because
 * EntityRenderersEvent.RegisterRenderers is fired there.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ErdemiumAdventuresModEntityRenderers {
	/**
	 * Registers 27 factories, one per entity type. The order of the calls has no effect, because
	 * each call is keyed by its own entity type.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each line pairs one holder's resolved EntityType with a constructor reference whose
		// single argument is the renderer context the game supplies.
		event.registerEntityRenderer(ErdemiumAdventuresModEntities.ERDEMIAN_VILLAGER.get(), ErdemianVillagerRenderer::new);
		event.registerEntityRenderer(ErdemiumAdventuresModEntities.ERDEMISHEN.get(), ErdemishenRenderer::new);
		event.registerEntityRenderer(ErdemiumAdventuresModEntities.INFECTED_ERDEMIAN_VILLAGER.get(), InfectedErdemianVillagerRenderer::new);
		// Small, medium and big fighters are three separate entity types, each with its own
		// renderer class, so changing the look of one size leaves the other two alone.
		event.registerEntityRenderer(ErdemiumAdventuresModEntities.SMALL_FIGHTER.get(), SmallFighterRenderer::new);
		event.registerEntityRenderer(ErdemiumAdventuresModEntities.MEDIUM_FIGHTER.get(), MediumFighterRenderer::new);
		event.registerEntityRenderer(ErdemiumAdventuresModEntities.BIG_FIGHTER.get(), BigFighterRenderer::new);
		event.registerEntityRenderer(ErdemiumAdventuresModEntities.DARK_WIZARD.get(), DarkWizardRenderer::new);
		event.registerEntityRenderer(ErdemiumAdventuresModEntities.DIMGARD.get(), DimgardRenderer::new);
		event.registerEntityRenderer(ErdemiumAdventuresModEntities.ERDEMIA_COW.get(), ErdemiaCowRenderer::new);
		event.registerEntityRenderer(ErdemiumAdventuresModEntities.ERDEMIA_PIG.get(), ErdemiaPigRenderer::new);
		event.registerEntityRenderer(ErdemiumAdventuresModEntities.ERDEMISHENS_SOLDIER.get(), ErdemishensSoldierRenderer::new);
		// The launched rocket and, further down, the dropped piano are registered the same way as
		// the mobs; this method draws no line between kinds of entity.
		event.registerEntityRenderer(ErdemiumAdventuresModEntities.LAUNCHED_ROCKET.get(), LaunchedRocketRenderer::new);
		event.registerEntityRenderer(ErdemiumAdventuresModEntities.PIANO_BOSS.get(), PianoBossRenderer::new);
		// The four token blob types, from common through legendary, are separate entity types with
		// one renderer each. Adding a tier needs both a new entity holder and a new line here.
		event.registerEntityRenderer(ErdemiumAdventuresModEntities.COMMON_TOKEN_BLOB.get(), CommonTokenBlobRenderer::new);
		event.registerEntityRenderer(ErdemiumAdventuresModEntities.RARE_TOKEN_BLOB.get(), RareTokenBlobRenderer::new);
		event.registerEntityRenderer(ErdemiumAdventuresModEntities.EPIC_TOKEN_BLOB.get(), EpicTokenBlobRenderer::new);
		event.registerEntityRenderer(ErdemiumAdventuresModEntities.LEGENDARY_TOKEN_BLOB.get(), LegendaryTokenBlobRenderer::new);
		event.registerEntityRenderer(ErdemiumAdventuresModEntities.DROPPED_PIANO.get(), DroppedPianoRenderer::new);
		// The tokenite types follow the same four-tier, one-to-one layout as the token blobs
		// above.
		event.registerEntityRenderer(ErdemiumAdventuresModEntities.COMMON_TOKENITE.get(), CommonTokeniteRenderer::new);
		event.registerEntityRenderer(ErdemiumAdventuresModEntities.RARE_TOKENITE.get(), RareTokeniteRenderer::new);
		event.registerEntityRenderer(ErdemiumAdventuresModEntities.EPIC_TOKENITE.get(), EpicTokeniteRenderer::new);
		event.registerEntityRenderer(ErdemiumAdventuresModEntities.LEGENDARY_TOKENITE.get(), LegendaryTokeniteRenderer::new);
		event.registerEntityRenderer(ErdemiumAdventuresModEntities.THIEF.get(), ThiefRenderer::new);
		event.registerEntityRenderer(ErdemiumAdventuresModEntities.ERDEMIUM_SKELETON.get(), ErdemiumSkeletonRenderer::new);
		event.registerEntityRenderer(ErdemiumAdventuresModEntities.DARK_ROBOT.get(), DarkRobotRenderer::new);
		event.registerEntityRenderer(ErdemiumAdventuresModEntities.ERDEMIUM_GOLEM.get(), ErdemiumGolemRenderer::new);
		// Nothing in this method walks the entity registry, so a new entity added to
		// ErdemiumAdventuresModEntities also needs its own line here.
		event.registerEntityRenderer(ErdemiumAdventuresModEntities.WALKING_BLOCK.get(), WalkingBlockRenderer::new);
	}
}
