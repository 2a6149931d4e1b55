// Stand-in for Minecraft's net.minecraft.client.multiplayer.ClientLevel, not the real one: it reads the server level's blocks and entities, as one process.
package net.minecraft.client.multiplayer;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class ClientLevel extends Level {
	private final ServerLevel serverLevel;

	public ClientLevel(ServerLevel serverLevel) {
		super(true, serverLevel.dimension());
		this.serverLevel = serverLevel;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return serverLevel.getBlockState(pos);
	}

	@Override
	public net.minecraft.world.level.block.entity.BlockEntity getBlockEntity(BlockPos pos) {
		return serverLevel.getBlockEntity(pos);
	}

	/** A block's item slots as the client's copy of its block entity holds them: a copy of the server's, which the server's menu then keeps in step. */
	@Override
	@SuppressWarnings("unchecked")
	public <T, C> T getCapability(net.neoforged.neoforge.capabilities.BlockCapability<T, C> capability, BlockPos pos, C context) {
		T found = super.getCapability(capability, pos, context);
		if (!(found instanceof net.neoforged.neoforge.items.IItemHandler slots))
			return found;
		net.neoforged.neoforge.items.ItemStackHandler copy = new net.neoforged.neoforge.items.ItemStackHandler(slots.getSlots());
		for (int i = 0; i < slots.getSlots(); i++)
			copy.setStackInSlot(i, slots.getStackInSlot(i).copy());
		return (T) copy;
	}

	@Override
	public Entity getEntity(int id) {
		Minecraft minecraft = Minecraft.getInstance();
		return minecraft.player != null && minecraft.player.getId() == id ? minecraft.player : serverLevel.getEntity(id);
	}

	@Override
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> predicate) {
		return serverLevel.getEntitiesOfClass(type, box, predicate);
	}

	/** The particle is made through its provider, as the game's particle engine does, then printed. */
	@Override
	public void addParticle(net.minecraft.core.particles.ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		Minecraft.getInstance().particleEngine.createParticle(particle, x, y, z, xSpeed, ySpeed, zSpeed);
		super.addParticle(particle, x, y, z, xSpeed, ySpeed, zSpeed);
	}

	/** Each block set within 32 blocks of the player animates, where the game picks random blocks that near each tick. */
	public void animateTick(int posX, int posY, int posZ) {
		List<java.util.Map.Entry<BlockPos, BlockState>> near = placedBlocks(serverLevel).entrySet().stream()
				.filter(b -> Math.abs(b.getKey().getX() - posX) <= 32 && Math.abs(b.getKey().getY() - posY) <= 32 && Math.abs(b.getKey().getZ() - posZ) <= 32).toList();
		for (java.util.Map.Entry<BlockPos, BlockState> block : near)
			block.getValue().getBlock().animateTick(block.getValue(), this, block.getKey(), random);
	}

	@Override
	public List<LocalPlayer> players() {
		LocalPlayer player = Minecraft.getInstance().player;
		return player == null ? List.of() : List.of(player);
	}

	@Override
	public MinecraftServer getServer() {
		return null;
	}

	@Override
	public net.minecraft.world.level.storage.LevelData getLevelData() {
		return serverLevel.getLevelData();
	}

	@Override
	public RegistryAccess registryAccess() {
		return serverLevel.registryAccess();
	}

	@Override
	public GameRules getGameRules() {
		return serverLevel.getGameRules();
	}

	@Override
	public long dayTime() {
		return serverLevel.dayTime();
	}
}
