/*
 * Declares the mod's block entity types in a deferred register under the erdemium_adventures
 * namespace, binding each type to one block holder from ErdemiumAdventuresModBlocks and to a
 * constructor reference. It then exposes each type's inventory through the NeoForge item handler
 * capability. The holders have no value until REGISTRY has been attached to the mod event bus and
 * registration has run. registerCapabilities calls get() on them, so it relies on the capability
 * event firing after block entity registration.
 */
package net.mcreator.erdemiumadventures.init;

import net.mcreator.erdemiumadventures.block.entity.ComputerBlockEntity;
import net.mcreator.erdemiumadventures.block.entity.ErdemianVillagerCorpseBlockEntity;
import net.mcreator.erdemiumadventures.block.entity.ErdemianVillagerStatueBlockEntity;
import net.mcreator.erdemiumadventures.block.entity.ErdemiumKettleBlockEntity;
import net.mcreator.erdemiumadventures.block.entity.MagicBlockBlockEntity;
import net.mcreator.erdemiumadventures.block.entity.PowerupFactoryBlockEntity;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.items.wrapper.SidedInvWrapper;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Listens on the mod bus, where RegisterCapabilitiesEvent is fired; this annotation is how
 * registerCapabilities gets found and called.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class ErdemiumAdventuresModBlockEntities {
	/**
	 * All six types below go through this one register, and the string prefixes each registry
	 * name, so "computer" becomes erdemium_adventures:computer.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE,
			"erdemium_adventures");
	/**
	 * Each holder is created when the class loads but stays unbound until the register fires, so
	 * calling COMPUTER.get() before block entity registration has no value to return.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ComputerBlockEntity>> COMPUTER = register("computer", ErdemiumAdventuresModBlocks.COMPUTER,
			ComputerBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MagicBlockBlockEntity>> MAGIC_BLOCK = register("magic_block", ErdemiumAdventuresModBlocks.MAGIC_BLOCK,
			MagicBlockBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ErdemianVillagerCorpseBlockEntity>> ERDEMIAN_VILLAGER_CORPSE = register("erdemian_villager_corpse",
			ErdemiumAdventuresModBlocks.ERDEMIAN_VILLAGER_CORPSE, ErdemianVillagerCorpseBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PowerupFactoryBlockEntity>> POWERUP_FACTORY = register("powerup_factory",
			ErdemiumAdventuresModBlocks.POWERUP_FACTORY, PowerupFactoryBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ErdemiumKettleBlockEntity>> ERDEMIUM_KETTLE = register("erdemium_kettle", ErdemiumAdventuresModBlocks.ERDEMIUM_KETTLE,
			ErdemiumKettleBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ErdemianVillagerStatueBlockEntity>> ERDEMIAN_VILLAGER_STATUE = register("erdemian_villager_statue",
			ErdemiumAdventuresModBlocks.ERDEMIAN_VILLAGER_STATUE, ErdemianVillagerStatueBlockEntity::new);

	/**
	 * The supplier delays block.get() until the register fires, after blocks are registered;
	 * resolving the block here at class load would hit a still unbound block holder. Each type
	 * built this way accepts exactly the one block passed in.
	 */
	private static <T extends BlockEntity> DeferredHolder<BlockEntityType<?>, BlockEntityType<T>> register(String registryname, DeferredHolder<Block, Block> block,
			BlockEntityType.BlockEntitySupplier<T> supplier) {
		return REGISTRY.register(registryname, () -> new BlockEntityType<>(supplier, block.get()));
	}

	/**
	 * Gives each of the six types a side-aware item handler. The lambda runs on every capability
	 * query, and SidedInvWrapper applies the container's per-side slot rules to inserts and
	 * extracts. Each listed block entity class must implement WorldlyContainer, because the cast
	 * is only checked when a lookup happens.
	 */
	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// The queried face is handed unchanged to the wrapper, so each face of the block can
		// expose a different set of slots.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ErdemiumAdventuresModBlockEntities.COMPUTER.get(),
				(blockEntity, direction) -> new SidedInvWrapper((WorldlyContainer) blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ErdemiumAdventuresModBlockEntities.MAGIC_BLOCK.get(),
				(blockEntity, direction) -> new SidedInvWrapper((WorldlyContainer) blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ErdemiumAdventuresModBlockEntities.ERDEMIAN_VILLAGER_CORPSE.get(),
				(blockEntity, direction) -> new SidedInvWrapper((WorldlyContainer) blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ErdemiumAdventuresModBlockEntities.POWERUP_FACTORY.get(),
				(blockEntity, direction) -> new SidedInvWrapper((WorldlyContainer) blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ErdemiumAdventuresModBlockEntities.ERDEMIUM_KETTLE.get(),
				(blockEntity, direction) -> new SidedInvWrapper((WorldlyContainer) blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ErdemiumAdventuresModBlockEntities.ERDEMIAN_VILLAGER_STATUE.get(),
				(blockEntity, direction) -> new SidedInvWrapper((WorldlyContainer) blockEntity, direction));
	}
}
