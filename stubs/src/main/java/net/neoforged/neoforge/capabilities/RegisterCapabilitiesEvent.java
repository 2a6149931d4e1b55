// Stand-in for NeoForge's net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent, not the real one.
package net.neoforged.neoforge.capabilities;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	@SuppressWarnings("unchecked")
	public <T, C, BE extends BlockEntity> void registerBlockEntity(BlockCapability<T, C> capability, BlockEntityType<BE> blockEntityType, ICapabilityProvider<? super BE, C, T> provider) {
		// A later provider replaces the earlier; NeoForge keeps all, asking each until one gives
		// non-null.
		capability.providers.put(blockEntityType, (ICapabilityProvider<BlockEntity, C, T>) provider);
	}

	@SuppressWarnings("unchecked")
	public <T, C> void registerItem(ItemCapability<T, C> capability, ICapabilityProvider<net.minecraft.world.item.ItemStack, C, T> provider, net.minecraft.world.level.ItemLike... items) {
		for (net.minecraft.world.level.ItemLike item : items)
			capability.providers.put(item.asItem(), provider);
	}
}
