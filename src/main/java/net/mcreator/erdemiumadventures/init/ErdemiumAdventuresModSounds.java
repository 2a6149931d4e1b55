/*
 * Declares the mod's sound events as deferred registrations in the game's sound-event registry,
 * all under the namespace "erdemium_adventures". One DeferredRegister collects a supplier per
 * sound, and each public static DeferredHolder field is the handle other code reads to get its
 * SoundEvent. Nothing is built when the class loads: the suppliers run only after the register is
 * attached to the mod event bus and the registry event fires, so a holder's value must not be read
 * before then. Every entry has the same shape, a registry name whose dotted path is repeated as
 * the event's own location.
 */
package net.mcreator.erdemiumadventures.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static state and has no methods, so the order in which its fields are initialized is
 * all the logic it has.
 */
public class ErdemiumAdventuresModSounds {
	/**
	 * Must stay above every holder field, because static initializers run in textual order and a
	 * holder declared first would call register on a still-null field and throw. The class also
	 * has to be loaded and the register attached before the sound-event registry fires, since a
	 * DeferredRegister refuses new entries once that event has passed.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "erdemium_adventures");
	/**
	 * The name passed to register becomes the registry key, here
	 * "erdemium_adventures:entity.erdemian_villager.ambient", while the supplier builds the event
	 * from a separately written location. Both strings must stay identical, or the key the sound
	 * is stored under and the location the event itself carries would disagree.
	 * createVariableRangeEvent sets no fixed range, so how far the sound carries follows the
	 * volume it is played at.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ERDEMIAN_VILLAGER_AMBIENT = REGISTRY.register("entity.erdemian_villager.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "entity.erdemian_villager.ambient")));
	/**
	 * Field names are the registry path upper-cased with dots turned into underscores, so
	 * "entity.erdemian_villager.death" maps to ENTITY_ERDEMIAN_VILLAGER_DEATH; keeping that rule
	 * lets a reader go from a sound's id to its field and back.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ERDEMIAN_VILLAGER_DEATH = REGISTRY.register("entity.erdemian_villager.death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "entity.erdemian_villager.death")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ERDEMIAN_VILLAGER_TRADE = REGISTRY.register("entity.erdemian_villager.trade", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "entity.erdemian_villager.trade")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ERDEMIAN_VILLAGER_HURT = REGISTRY.register("entity.erdemian_villager.hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "entity.erdemian_villager.hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ERDEMIAN_VILLAGER_YES = REGISTRY.register("entity.erdemian_villager.yes", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "entity.erdemian_villager.yes")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ERDEMIAN_VILLAGER_NO = REGISTRY.register("entity.erdemian_villager.no", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "entity.erdemian_villager.no")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ERDEMIAN_VILLAGER_TORTURED = REGISTRY.register("entity.erdemian_villager.tortured", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "entity.erdemian_villager.tortured")));
	/**
	 * Each name must be unique within this register; a second register call with the same name,
	 * for example another "entity.small_fighter.ambient", is rejected with an exception rather
	 * than replacing the first.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SMALL_FIGHTER_AMBIENT = REGISTRY.register("entity.small_fighter.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "entity.small_fighter.ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SMALL_FIGHTER_HURT = REGISTRY.register("entity.small_fighter.hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "entity.small_fighter.hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SMALL_FIGHTER_DEATH = REGISTRY.register("entity.small_fighter.death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "entity.small_fighter.death")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SMALL_FIGHTER_FIND_TARGET = REGISTRY.register("entity.small_fighter.find_target", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "entity.small_fighter.find_target")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_MEDIUM_FIGHTER_AMBIENT = REGISTRY.register("entity.medium_fighter.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "entity.medium_fighter.ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_MEDIUM_FIGHTER_HURT = REGISTRY.register("entity.medium_fighter.hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "entity.medium_fighter.hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_MEDIUM_FIGHTER_DEATH = REGISTRY.register("entity.medium_fighter.death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "entity.medium_fighter.death")));
	/**
	 * Wrapped over two lines only for width; the name and the location still match exactly as
	 * "entity.medium_fighter.find_target".
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_MEDIUM_FIGHTER_FIND_TARGET = REGISTRY
			.register("entity.medium_fighter.find_target", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "entity.medium_fighter.find_target")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_BIG_FIGHTER_AMBIENT = REGISTRY.register("entity.big_fighter.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "entity.big_fighter.ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_BIG_FIGHTER_HURT = REGISTRY.register("entity.big_fighter.hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "entity.big_fighter.hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_BIG_FIGHTER_DEATH = REGISTRY.register("entity.big_fighter.death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "entity.big_fighter.death")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_BIG_FIGHTER_FIND_TARGET = REGISTRY.register("entity.big_fighter.find_target", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "entity.big_fighter.find_target")));
	/**
	 * Block sounds use a "block." prefix instead of "entity.", but the prefix is only part of the
	 * path string; the register gives it no special meaning, and dots are legal characters in a
	 * resource path.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> BLOCK_COMPUTER_HACK_SUCCESSFUL = REGISTRY.register("block.computer.hack_successful", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "block.computer.hack_successful")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BLOCK_COMPUTER_HACK_FAILED = REGISTRY.register("block.computer.hack_failed", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "block.computer.hack_failed")));
	/**
	 * A sound event carries only its location; the audio actually played is resolved on the client
	 * by looking that location up in the mod's sound definitions, so renaming a path here without
	 * renaming its definition leaves the event with nothing to play.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> AMBIENT_ERDEMISHEN_FIGHT = REGISTRY.register("ambient.erdemishen_fight", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "ambient.erdemishen_fight")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_PIANO_BOSS_AMBIENT = REGISTRY.register("entity.piano_boss.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "entity.piano_boss.ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_PIANO_BOSS_HURT = REGISTRY.register("entity.piano_boss.hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "entity.piano_boss.hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_PIANO_BOSS_DEATH = REGISTRY.register("entity.piano_boss.death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "entity.piano_boss.death")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DARK_ROBOT_AMBIENT = REGISTRY.register("entity.dark_robot.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "entity.dark_robot.ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DARK_ROBOT_FIND_TARGET = REGISTRY.register("entity.dark_robot.find_target", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "entity.dark_robot.find_target")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DARK_ROBOT_DEATH = REGISTRY.register("entity.dark_robot.death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "entity.dark_robot.death")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DARK_ROBOT_HURT = REGISTRY.register("entity.dark_robot.hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "entity.dark_robot.hurt")));
	/**
	 * The holders are typed with SoundEvent for both the registry and the value, so get() returns
	 * the SoundEvent directly with no cast; before registration has run, that call has no value to
	 * return and fails.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_THIEF_AMBIENT = REGISTRY.register("entity.thief.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "entity.thief.ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_THIEF_HURT = REGISTRY.register("entity.thief.hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "entity.thief.hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_THIEF_DEATH = REGISTRY.register("entity.thief.death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "entity.thief.death")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_THIEF_STEAL = REGISTRY.register("entity.thief.steal", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "entity.thief.steal")));
	/**
	 * A new sound is added as another field of this same shape anywhere below REGISTRY, with its
	 * registry name, its location and its field name all following the same rule as the entries
	 * above.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> BLOCK_COMPUTER_NO_PERMISSION = REGISTRY.register("block.computer.no_permission", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "block.computer.no_permission")));
}
