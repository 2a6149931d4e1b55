/*
 * Declares the mod's 27 entity types as holders in one deferred register, and wires two mod-bus
 * events to them. Each type is built lazily from a builder that fixes its spawn category and its
 * hitbox. The spawn-placement handler hands the event to a static init on 25 of the entity
 * classes. The attribute handler pairs the same 25 holders with their classes' createAttributes.
 * The launched rocket and the dropped piano, both MISC, appear in neither list. Both handlers read
 * the holders with get() only when their event is posted, after registration has filled them.
 */
package net.mcreator.erdemiumadventures.init;

import net.mcreator.erdemiumadventures.entity.BigFighterEntity;
import net.mcreator.erdemiumadventures.entity.CommonTokenBlobEntity;
import net.mcreator.erdemiumadventures.entity.CommonTokeniteEntity;
import net.mcreator.erdemiumadventures.entity.DarkRobotEntity;
import net.mcreator.erdemiumadventures.entity.DarkWizardEntity;
import net.mcreator.erdemiumadventures.entity.DimgardEntity;
import net.mcreator.erdemiumadventures.entity.DroppedPianoEntity;
import net.mcreator.erdemiumadventures.entity.EpicTokenBlobEntity;
import net.mcreator.erdemiumadventures.entity.EpicTokeniteEntity;
import net.mcreator.erdemiumadventures.entity.ErdemiaCowEntity;
import net.mcreator.erdemiumadventures.entity.ErdemiaPigEntity;
import net.mcreator.erdemiumadventures.entity.ErdemianVillagerEntity;
import net.mcreator.erdemiumadventures.entity.ErdemishenEntity;
import net.mcreator.erdemiumadventures.entity.ErdemishensSoldierEntity;
import net.mcreator.erdemiumadventures.entity.ErdemiumGolemEntity;
import net.mcreator.erdemiumadventures.entity.ErdemiumSkeletonEntity;
import net.mcreator.erdemiumadventures.entity.InfectedErdemianVillagerEntity;
import net.mcreator.erdemiumadventures.entity.LaunchedRocketEntity;
import net.mcreator.erdemiumadventures.entity.LegendaryTokenBlobEntity;
import net.mcreator.erdemiumadventures.entity.LegendaryTokeniteEntity;
import net.mcreator.erdemiumadventures.entity.MediumFighterEntity;
import net.mcreator.erdemiumadventures.entity.PianoBossEntity;
import net.mcreator.erdemiumadventures.entity.RareTokenBlobEntity;
import net.mcreator.erdemiumadventures.entity.RareTokeniteEntity;
import net.mcreator.erdemiumadventures.entity.SmallFighterEntity;
import net.mcreator.erdemiumadventures.entity.ThiefEntity;
import net.mcreator.erdemiumadventures.entity.WalkingBlockEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registered on the mod bus, where both registration-phase events handled below are posted; the
 * handlers are static, so no instance is ever made.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class ErdemiumAdventuresModEntities {
	/**
	 * Declared first because every holder below calls register, which reads REGISTRY while the
	 * class initializes. Placed below them, it would still be null and class loading would fail
	 * with a NullPointerException. Its namespace must match the one register writes into each
	 * type's key.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "erdemium_adventures");
	/**
	 * sized takes width then height in blocks, and the eye height defaults to 0.85 of the height,
	 * so this 0.6 by 1.95 box puts the eyes at about 1.66. CREATURE counts it against the passive
	 * mob cap rather than the hostile one.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<ErdemianVillagerEntity>> ERDEMIAN_VILLAGER = register("erdemian_villager",
			EntityType.Builder.<ErdemianVillagerEntity>of(ErdemianVillagerEntity::new, MobCategory.CREATURE).sized(0.6f, 1.95f));
	/**
	 * A 2.4-high box, with eyes near 2.04 under the default ratio, can't pass through an opening
	 * only two blocks tall.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<ErdemishenEntity>> ERDEMISHEN = register("erdemishen",
			EntityType.Builder.<ErdemishenEntity>of(ErdemishenEntity::new, MobCategory.MONSTER).sized(0.8f, 2.4f));
	public static final DeferredHolder<EntityType<?>, EntityType<InfectedErdemianVillagerEntity>> INFECTED_ERDEMIAN_VILLAGER = register("infected_erdemian_villager",
			EntityType.Builder.<InfectedErdemianVillagerEntity>of(InfectedErdemianVillagerEntity::new, MobCategory.MONSTER).sized(0.6f, 1.95f));
	/**
	 * The three fighters grow from 0.5 by 1 to 1.2 by 2.6. The big one's 1.2 width needs an
	 * opening two blocks wide, and its 2.6 height needs one three blocks tall.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SmallFighterEntity>> SMALL_FIGHTER = register("small_fighter",
			EntityType.Builder.<SmallFighterEntity>of(SmallFighterEntity::new, MobCategory.MONSTER).sized(0.5f, 1f));
	public static final DeferredHolder<EntityType<?>, EntityType<MediumFighterEntity>> MEDIUM_FIGHTER = register("medium_fighter",
			EntityType.Builder.<MediumFighterEntity>of(MediumFighterEntity::new, MobCategory.MONSTER).sized(0.7f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<BigFighterEntity>> BIG_FIGHTER = register("big_fighter",
			EntityType.Builder.<BigFighterEntity>of(BigFighterEntity::new, MobCategory.MONSTER).sized(1.2f, 2.6f));
	public static final DeferredHolder<EntityType<?>, EntityType<DarkWizardEntity>> DARK_WIZARD = register("dark_wizard",
			EntityType.Builder.<DarkWizardEntity>of(DarkWizardEntity::new, MobCategory.MONSTER).sized(0.6f, 1.95f));
	public static final DeferredHolder<EntityType<?>, EntityType<DimgardEntity>> DIMGARD = register("dimgard",
			EntityType.Builder.<DimgardEntity>of(DimgardEntity::new, MobCategory.MONSTER).sized(0.6f, 1.95f));
	public static final DeferredHolder<EntityType<?>, EntityType<ErdemiaCowEntity>> ERDEMIA_COW = register("erdemia_cow",
			EntityType.Builder.<ErdemiaCowEntity>of(ErdemiaCowEntity::new, MobCategory.CREATURE).sized(0.9f, 1.4f));
	public static final DeferredHolder<EntityType<?>, EntityType<ErdemiaPigEntity>> ERDEMIA_PIG = register("erdemia_pig",
			EntityType.Builder.<ErdemiaPigEntity>of(ErdemiaPigEntity::new, MobCategory.CREATURE).sized(0.9f, 0.9f));
	public static final DeferredHolder<EntityType<?>, EntityType<ErdemishensSoldierEntity>> ERDEMISHENS_SOLDIER = register("erdemishens_soldier",
			EntityType.Builder.<ErdemishensSoldierEntity>of(ErdemishensSoldierEntity::new, MobCategory.MONSTER).sized(0.6f, 1.95f));
	/**
	 * Natural spawning never picks MISC. The rocket also gets no spawn placement, no attributes
	 * and no spawn egg, unlike the MONSTER and CREATURE types.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<LaunchedRocketEntity>> LAUNCHED_ROCKET = register("launched_rocket",
			EntityType.Builder.<LaunchedRocketEntity>of(LaunchedRocketEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	/**
	 * A 2 by 2 box with eyes at 1.7; no opening narrower or lower than two blocks lets it through.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<PianoBossEntity>> PIANO_BOSS = register("piano_boss",
			EntityType.Builder.<PianoBossEntity>of(PianoBossEntity::new, MobCategory.MONSTER).sized(2f, 2f));
	/**
	 * The four token blobs share a 0.6 cube and the CREATURE category; only their entity classes
	 * tell them apart.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<CommonTokenBlobEntity>> COMMON_TOKEN_BLOB = register("common_token_blob",
			EntityType.Builder.<CommonTokenBlobEntity>of(CommonTokenBlobEntity::new, MobCategory.CREATURE).sized(0.6f, 0.6f));
	public static final DeferredHolder<EntityType<?>, EntityType<RareTokenBlobEntity>> RARE_TOKEN_BLOB = register("rare_token_blob",
			EntityType.Builder.<RareTokenBlobEntity>of(RareTokenBlobEntity::new, MobCategory.CREATURE).sized(0.6f, 0.6f));
	public static final DeferredHolder<EntityType<?>, EntityType<EpicTokenBlobEntity>> EPIC_TOKEN_BLOB = register("epic_token_blob",
			EntityType.Builder.<EpicTokenBlobEntity>of(EpicTokenBlobEntity::new, MobCategory.CREATURE).sized(0.6f, 0.6f));
	public static final DeferredHolder<EntityType<?>, EntityType<LegendaryTokenBlobEntity>> LEGENDARY_TOKEN_BLOB = register("legendary_token_blob",
			EntityType.Builder.<LegendaryTokenBlobEntity>of(LegendaryTokenBlobEntity::new, MobCategory.CREATURE).sized(0.6f, 0.6f));
	public static final DeferredHolder<EntityType<?>, EntityType<DroppedPianoEntity>> DROPPED_PIANO = register("dropped_piano",
			EntityType.Builder.<DroppedPianoEntity>of(DroppedPianoEntity::new, MobCategory.MISC).sized(1f, 1f));
	/**
	 * The four tokenites share a 0.4 by 0.3 box, with eyes at 0.255, low enough to pass under a
	 * half-block gap. Unlike the blobs, they are MONSTER.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<CommonTokeniteEntity>> COMMON_TOKENITE = register("common_tokenite",
			EntityType.Builder.<CommonTokeniteEntity>of(CommonTokeniteEntity::new, MobCategory.MONSTER).sized(0.4f, 0.3f));
	public static final DeferredHolder<EntityType<?>, EntityType<RareTokeniteEntity>> RARE_TOKENITE = register("rare_tokenite",
			EntityType.Builder.<RareTokeniteEntity>of(RareTokeniteEntity::new, MobCategory.MONSTER).sized(0.4f, 0.3f));
	public static final DeferredHolder<EntityType<?>, EntityType<EpicTokeniteEntity>> EPIC_TOKENITE = register("epic_tokenite",
			EntityType.Builder.<EpicTokeniteEntity>of(EpicTokeniteEntity::new, MobCategory.MONSTER).sized(0.4f, 0.3f));
	public static final DeferredHolder<EntityType<?>, EntityType<LegendaryTokeniteEntity>> LEGENDARY_TOKENITE = register("legendary_tokenite",
			EntityType.Builder.<LegendaryTokeniteEntity>of(LegendaryTokeniteEntity::new, MobCategory.MONSTER).sized(0.4f, 0.3f));
	public static final DeferredHolder<EntityType<?>, EntityType<ThiefEntity>> THIEF = register("thief",
			EntityType.Builder.<ThiefEntity>of(ThiefEntity::new, MobCategory.MONSTER).sized(0.6f, 1.95f));
	/**
	 * Its height is 1.99 rather than 1.95, which puts the eyes at about 1.69, and the box still
	 * fits a two-block opening.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<ErdemiumSkeletonEntity>> ERDEMIUM_SKELETON = register("erdemium_skeleton",
			EntityType.Builder.<ErdemiumSkeletonEntity>of(ErdemiumSkeletonEntity::new, MobCategory.MONSTER).sized(0.6f, 1.99f));
	public static final DeferredHolder<EntityType<?>, EntityType<DarkRobotEntity>> DARK_ROBOT = register("dark_robot",
			EntityType.Builder.<DarkRobotEntity>of(DarkRobotEntity::new, MobCategory.MONSTER).sized(0.6f, 1.95f));
	/**
	 * At 1.4 wide and 2.7 high, it needs an opening two blocks wide and three tall.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<ErdemiumGolemEntity>> ERDEMIUM_GOLEM = register("erdemium_golem",
			EntityType.Builder.<ErdemiumGolemEntity>of(ErdemiumGolemEntity::new, MobCategory.MONSTER).sized(1.4f, 2.7f));
	/**
	 * 0.98 on each side, just under a block, so it fits a one-block opening with a little to
	 * spare.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<WalkingBlockEntity>> WALKING_BLOCK = register("walking_block",
			EntityType.Builder.<WalkingBlockEntity>of(WalkingBlockEntity::new, MobCategory.MONSTER).sized(0.98f, 0.98f));

	/**
	 * Keeps the builder and the name inside a supplier, so each type is built only when the
	 * register fires. The namespace written here must equal REGISTRY's, or the key the type
	 * carries would differ from the id it is stored under. The generic T lets each holder keep its
	 * exact entity class.
	 */
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The type is built with its own registry key, as 1.21.4 requires.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(ResourceKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath("erdemium_adventures", registryname))));
	}

	/**
	 * Runs when the spawn placement event is posted. Each call passes the whole event to that
	 * entity class's static init, in the same order as the holders and without the two MISC types.
	 */
	@SubscribeEvent
	public static void init(RegisterSpawnPlacementsEvent event) {
		ErdemianVillagerEntity.init(event);
		ErdemishenEntity.init(event);
		InfectedErdemianVillagerEntity.init(event);
		SmallFighterEntity.init(event);
		MediumFighterEntity.init(event);
		BigFighterEntity.init(event);
		DarkWizardEntity.init(event);
		DimgardEntity.init(event);
		ErdemiaCowEntity.init(event);
		ErdemiaPigEntity.init(event);
		ErdemishensSoldierEntity.init(event);
		PianoBossEntity.init(event);
		CommonTokenBlobEntity.init(event);
		RareTokenBlobEntity.init(event);
		EpicTokenBlobEntity.init(event);
		LegendaryTokenBlobEntity.init(event);
		CommonTokeniteEntity.init(event);
		RareTokeniteEntity.init(event);
		EpicTokeniteEntity.init(event);
		LegendaryTokeniteEntity.init(event);
		ThiefEntity.init(event);
		ErdemiumSkeletonEntity.init(event);
		DarkRobotEntity.init(event);
		ErdemiumGolemEntity.init(event);
		WalkingBlockEntity.init(event);
	}

	/**
	 * Gives each type the attribute set that its class's createAttributes builds; build() turns
	 * the builder into the finished supplier the event stores. The holders must already be filled
	 * when this runs, as each get() requires.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(ERDEMIAN_VILLAGER.get(), ErdemianVillagerEntity.createAttributes().build());
		event.put(ERDEMISHEN.get(), ErdemishenEntity.createAttributes().build());
		event.put(INFECTED_ERDEMIAN_VILLAGER.get(), InfectedErdemianVillagerEntity.createAttributes().build());
		event.put(SMALL_FIGHTER.get(), SmallFighterEntity.createAttributes().build());
		event.put(MEDIUM_FIGHTER.get(), MediumFighterEntity.createAttributes().build());
		event.put(BIG_FIGHTER.get(), BigFighterEntity.createAttributes().build());
		event.put(DARK_WIZARD.get(), DarkWizardEntity.createAttributes().build());
		event.put(DIMGARD.get(), DimgardEntity.createAttributes().build());
		event.put(ERDEMIA_COW.get(), ErdemiaCowEntity.createAttributes().build());
		event.put(ERDEMIA_PIG.get(), ErdemiaPigEntity.createAttributes().build());
		event.put(ERDEMISHENS_SOLDIER.get(), ErdemishensSoldierEntity.createAttributes().build());
		event.put(PIANO_BOSS.get(), PianoBossEntity.createAttributes().build());
		event.put(COMMON_TOKEN_BLOB.get(), CommonTokenBlobEntity.createAttributes().build());
		event.put(RARE_TOKEN_BLOB.get(), RareTokenBlobEntity.createAttributes().build());
		event.put(EPIC_TOKEN_BLOB.get(), EpicTokenBlobEntity.createAttributes().build());
		event.put(LEGENDARY_TOKEN_BLOB.get(), LegendaryTokenBlobEntity.createAttributes().build());
		event.put(COMMON_TOKENITE.get(), CommonTokeniteEntity.createAttributes().build());
		event.put(RARE_TOKENITE.get(), RareTokeniteEntity.createAttributes().build());
		event.put(EPIC_TOKENITE.get(), EpicTokeniteEntity.createAttributes().build());
		event.put(LEGENDARY_TOKENITE.get(), LegendaryTokeniteEntity.createAttributes().build());
		event.put(THIEF.get(), ThiefEntity.createAttributes().build());
		event.put(ERDEMIUM_SKELETON.get(), ErdemiumSkeletonEntity.createAttributes().build());
		event.put(DARK_ROBOT.get(), DarkRobotEntity.createAttributes().build());
		event.put(ERDEMIUM_GOLEM.get(), ErdemiumGolemEntity.createAttributes().build());
		event.put(WALKING_BLOCK.get(), WalkingBlockEntity.createAttributes().build());
	}
}
