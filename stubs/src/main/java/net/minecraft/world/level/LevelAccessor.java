// Stand-in for Minecraft's net.minecraft.world.level.LevelAccessor, not the real one.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor extends LevelReader {
	boolean isClientSide();

	boolean setBlock(BlockPos pos, BlockState state, int flags);

	/** Only a server level runs scheduled ticks. */
	default void scheduleTick(BlockPos pos, net.minecraft.world.level.block.Block block, int delay) {
	}

	boolean destroyBlock(BlockPos pos, boolean drop);

	boolean isEmptyBlock(BlockPos pos);

	RandomSource getRandom();

	MinecraftServer getServer();

	List<? extends Player> players();

	<T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> predicate);

	default <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
		return getEntitiesOfClass(type, box, e -> true);
	}

	GameRules getGameRules();

	long dayTime();

	boolean addFreshEntity(Entity entity);

	net.minecraft.core.RegistryAccess registryAccess();

	default <T> net.minecraft.core.Holder<T> holderOrThrow(net.minecraft.resources.ResourceKey<T> key) {
		return registryAccess().lookupOrThrow(key.registryKey()).getOrThrow(key);
	}

	net.minecraft.world.level.storage.LevelData getLevelData();

	default net.minecraft.world.Difficulty getDifficulty() {
		return getLevelData().getDifficulty();
	}

	net.minecraft.world.DifficultyInstance getCurrentDifficultyAt(BlockPos pos);

	void playSound(Player player, BlockPos pos, net.minecraft.sounds.SoundEvent sound, net.minecraft.sounds.SoundSource source, float volume, float pitch);

	void addParticle(net.minecraft.core.particles.ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed);

	/** Height of the column: one above its top block (no heightmap kinds are told apart). */
	default int getHeight(net.minecraft.world.level.levelgen.Heightmap.Types type, int x, int z) {
		for (int y = 319; y >= -64; y--)
			if (!getBlockState(new BlockPos(x, y, z)).isAir())
				return y + 1;
		return -64;
	}

	default boolean canSeeSkyFromBelowWater(BlockPos pos) {
		return pos.getY() >= getHeight(net.minecraft.world.level.levelgen.Heightmap.Types.MOTION_BLOCKING, pos.getX(), pos.getZ());
	}

	/** No light engine: sky light is full where the sky is seen, and block light is dark. */
	default int getBrightness(LightLayer layer, BlockPos pos) {
		return layer == LightLayer.SKY && canSeeSkyFromBelowWater(pos) ? 15 : 0;
	}

	default int getMaxLocalRawBrightness(BlockPos pos) {
		long time = dayTime() % 24000;
		// Night is a step here: from tick 13000 to 22999 of each day sky light loses 11, or else
		// nothing, where Minecraft darkens gradually with the sun's angle and weather; dayTime
		// 37000 gives 13000, so 15 falls to 4.
		return Math.max(0, getBrightness(LightLayer.SKY, pos) - (time >= 13000 && time < 23000 ? 11 : 0));
	}

	/** The flat world is all plains. */
	default net.minecraft.core.Holder<net.minecraft.world.level.biome.Biome> getBiome(BlockPos pos) {
		return net.minecraft.core.Holder.direct(new net.minecraft.world.level.biome.Biome(0.8F));
	}
}
