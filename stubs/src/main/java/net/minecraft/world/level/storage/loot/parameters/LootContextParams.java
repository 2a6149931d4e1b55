// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.parameters.LootContextParams, not the real one: only the parameters that the mod names.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.util.context.ContextKey;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class LootContextParams {
	public static final ContextKey<Vec3> ORIGIN = ContextKey.vanilla("origin");
	public static final ContextKey<BlockState> BLOCK_STATE = ContextKey.vanilla("block_state");
	public static final ContextKey<BlockEntity> BLOCK_ENTITY = ContextKey.vanilla("block_entity");
}
