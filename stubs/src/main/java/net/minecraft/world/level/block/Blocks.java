// Stand-in for Minecraft's net.minecraft.world.level.block.Blocks, not the real one: the blocks that the mod names, the block of redstone that powers its machines and the blocks the stand-in's flat world is made of.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block AIR = register("air", BlockBehaviour.Properties.of());
	public static final Block BEDROCK = register("bedrock", BlockBehaviour.Properties.of());
	public static final Block DIRT = register("dirt", BlockBehaviour.Properties.of());
	public static final Block GRASS_BLOCK = register("grass_block", BlockBehaviour.Properties.of());
	public static final Block COPPER_BLOCK = register("copper_block", BlockBehaviour.Properties.of());
	public static final Block FARMLAND = Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace("farmland"), new FarmBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace("farmland")))));
	public static final Block GOLD_BLOCK = register("gold_block", BlockBehaviour.Properties.of());
	public static final Block IRON_BLOCK = register("iron_block", BlockBehaviour.Properties.of());
	public static final Block LAVA = register("lava", BlockBehaviour.Properties.of());
	public static final Block ICE = register("ice", BlockBehaviour.Properties.of());
	public static final Block REDSTONE_BLOCK = Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace("redstone_block"), new PoweredBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace("redstone_block")))));

	/**
	 * Each block made here is a plain Block with default properties, so lava is no LiquidBlock and
	 * ice no IceBlock, unlike in Minecraft.
	 */
	private static Block register(String name, BlockBehaviour.Properties properties) {
		ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
		return Registry.register(BuiltInRegistries.BLOCK, id, new Block(properties.setId(ResourceKey.create(Registries.BLOCK, id))));
	}
}
