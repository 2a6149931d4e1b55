// Stand-in for Minecraft's net.minecraft.world.entity.Entity, not the real one.
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SyncedDataHolder;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentHolder;

public abstract class Entity extends AttachmentHolder implements SyncedDataHolder {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private int id = ENTITY_COUNTER.incrementAndGet();
	private final EntityType<?> type;
	private Level level;
	private double x, y, z;
	private float yRot, xRot;
	private Vec3 deltaMovement = Vec3.ZERO;
	private final CompoundTag persistentData = new CompoundTag();
	private Component customName;
	private UUID uuid = UUID.randomUUID();
	private RemovalReason removalReason;
	protected final RandomSource random = RandomSource.create();
	public int tickCount;
	/** Ticks left in which a living entity shrugs off hits after taking one. */
	public int invulnerableTime;
	private boolean shiftKeyDown;
	private int remainingFireTicks;
	private boolean silent;
	private boolean invulnerable;
	private Entity vehicle;
	public float yRotO, xRotO;
	protected final SynchedEntityData entityData;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
		defineSynchedData(builder);
		this.entityData = builder.build();
	}

	protected abstract void defineSynchedData(SynchedEntityData.Builder builder);

	public SynchedEntityData getEntityData() {
		return entityData;
	}

	public DamageSources damageSources() {
		return level.damageSources();
	}

	/** Plain entities take no damage; living ones and the others that can be hurt override this. */
	public boolean hurt(DamageSource source, float amount) {
		return false;
	}

	public void thunderHit(ServerLevel level, LightningBolt lightning) {
		if (isOnFire())
			setRemainingFireTicks(remainingFireTicks + 1);
		else
			igniteForSeconds(8.0F);
		hurt(damageSources().lightningBolt(), lightning.getDamage());
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public net.minecraft.core.RegistryAccess registryAccess() {
		return level.registryAccess();
	}

	public MinecraftServer getServer() {
		return level.getServer();
	}

	public RandomSource getRandom() {
		return random;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(x, y, z);
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void setPos(Vec3 pos) {
		setPos(pos.x, pos.y, pos.z);
	}

	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		setPos(x, y, z);
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public void moveTo(Vec3 pos) {
		moveTo(pos.x, pos.y, pos.z);
	}

	public void moveTo(double x, double y, double z) {
		setPos(x, y, z);
	}

	public void teleportTo(double x, double y, double z) {
		setPos(x, y, z);
	}

	/** Moves the entity, into the given level when it is another one (the stand-in keeps the same entity). */
	public boolean teleportTo(ServerLevel level, double x, double y, double z, java.util.Set<Relative> relatives, float yRot, float xRot, boolean setCamera) {
		if (level != this.level) {
			this.level.getAllEntities().remove(this);
			level.addFreshEntity(this);
		}
		moveTo(x, y, z, yRot, xRot);
		return true;
	}

	public float getYRot() {
		return yRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 deltaMovement) {
		this.deltaMovement = deltaMovement;
	}

	public void setDeltaMovement(double x, double y, double z) {
		setDeltaMovement(new Vec3(x, y, z));
	}

	public float getBbWidth() {
		return type.getWidth();
	}

	public float getBbHeight() {
		return type.getHeight();
	}

	public AABB getBoundingBox() {
		float w = getBbWidth() / 2;
		return new AABB(x - w, y, z - w, x + w, y + getBbHeight(), z + w);
	}

	public float getEyeHeight() {
		return getBbHeight() * 0.85F;
	}

	public double getEyeY() {
		return y + getEyeHeight();
	}

	public Vec3 getEyePosition() {
		return new Vec3(x, getEyeY(), z);
	}

	public Vec3 getLookAngle() {
		float pitch = xRot * ((float) Math.PI / 180F), yaw = -yRot * ((float) Math.PI / 180F);
		float cosYaw = Mth.cos(yaw), sinYaw = Mth.sin(yaw), cosPitch = Mth.cos(pitch), sinPitch = Mth.sin(pitch);
		return new Vec3(sinYaw * cosPitch, -sinPitch, cosYaw * cosPitch);
	}

	public double distanceToSqr(Entity other) {
		return position().distanceToSqr(other.position());
	}

	public double distanceToSqr(Vec3 pos) {
		return position().distanceToSqr(pos);
	}

	public double distanceToSqr(double x, double y, double z) {
		return distanceToSqr(new Vec3(x, y, z));
	}

	public final Vec3 getEyePosition(float partialTicks) {
		return getEyePosition();
	}

	public void setYHeadRot(float rot) {
	}

	public void lookAt(net.minecraft.commands.arguments.EntityAnchorArgument.Anchor anchor, Vec3 target) {
		Vec3 from = anchor.apply(this);
		double dx = target.x - from.x, dy = target.y - from.y, dz = target.z - from.z;
		setXRot((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
		setYRot((float) ((Math.toDegrees(Math.atan2(dz, dx)) - 90.0 + 540.0) % 360.0 - 180.0));
		setYHeadRot(getYRot());
		xRotO = getXRot();
		yRotO = getYRot();
	}

	protected int getPermissionLevel() {
		return 0;
	}

	public boolean hasPermissions(int level) {
		return getPermissionLevel() >= level;
	}

	public void setYBodyRot(float rot) {
	}

	public float distanceTo(Entity other) {
		return (float) Math.sqrt(distanceToSqr(other));
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public UUID getUUID() {
		return uuid;
	}

	public String getStringUUID() {
		return uuid.toString();
	}

	public Component getName() {
		return customName != null ? customName : type.getDescription();
	}

	public Component getDisplayName() {
		return getName();
	}

	public Component getCustomName() {
		return customName;
	}

	public void setCustomName(Component name) {
		this.customName = name;
	}

	public boolean fireImmune() {
		return type.fireImmune();
	}

	public void clearFire() {
		setRemainingFireTicks(0);
	}

	public boolean isInvulnerable() {
		return invulnerable;
	}

	public void setInvulnerable(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	/** In water (no rain or bubble columns here). */
	public boolean isInWaterRainOrBubble() {
		return net.minecraft.resources.ResourceLocation.withDefaultNamespace("water").equals(net.minecraft.core.registries.BuiltInRegistries.BLOCK.getKey(level.getBlockState(blockPosition()).getBlock()));
	}

	/**
	 * No passenger list or ride checks in this stub; the rider is placed once at three quarters of
	 * the vehicle's height, whereas the game adds it to the vehicle's passengers and positions it
	 * from there.
	 */
	public boolean startRiding(Entity vehicle) {
		if (vehicle == this || vehicle == null)
			return false;
		this.vehicle = vehicle;
		setPos(vehicle.getX(), vehicle.getY() + vehicle.getBbHeight() * 0.75, vehicle.getZ());
		return true;
	}

	public void setSilent(boolean silent) {
		this.silent = silent;
	}

	public boolean isShiftKeyDown() {
		// Always false in this stub, since nothing sets the field; the game reads a synced flag.
		return shiftKeyDown;
	}

	public boolean isOnFire() {
		// Fire-immune entities can count as burning here; the game's version returns false for
		// them.
		return remainingFireTicks > 0;
	}

	public void igniteForSeconds(float seconds) {
		remainingFireTicks = Math.max(remainingFireTicks, Mth.floor(seconds * 20));
	}

	public void setRemainingFireTicks(int ticks) {
		this.remainingFireTicks = ticks;
	}

	public boolean isAlive() {
		return !isRemoved();
	}

	public boolean isRemoved() {
		return removalReason != null;
	}

	public void remove(RemovalReason reason) {
		// Only records the reason in this stub; the game's version also has the level let go of
		// the entity.
		this.removalReason = reason;
	}

	public void discard() {
		remove(RemovalReason.DISCARDED);
	}

	public void kill(ServerLevel level) {
		remove(RemovalReason.KILLED);
	}

	public InteractionResult interact(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	/** One game tick of this entity: its fire burns down, hurting it once a second on the server. */
	public void tick() {
		baseTick();
	}

	public void baseTick() {
		tickCount++;
		// Fire burns down one tick at a time for every entity in this stub; in the game
		// fire-immune entities lose four ticks per tick and water puts the fire out.
		if (remainingFireTicks > 0) {
			if (remainingFireTicks % 20 == 0 && !fireImmune() && !level.isClientSide())
				hurt(damageSources().onFire(), 1.0F);
			remainingFireTicks--;
		}
	}

	public CompoundTag saveWithoutId(CompoundTag tag) {
		// Position is written under X, Y and Z in this stub, where the game writes a Pos list
		// along with motion, rotation, UUID and more, so the two formats differ.
		tag.putDouble("X", x);
		tag.putDouble("Y", y);
		tag.putDouble("Z", z);
		tag.put("NeoForgeData", persistentData.copy());
		CompoundTag attachments = serializeAttachments(registryAccess());
		if (attachments != null)
			tag.put("neoforge:attachments", attachments);
		addAdditionalSaveData(tag);
		return tag;
	}

	public void load(CompoundTag tag) {
		setPos(tag.getDouble("X"), tag.getDouble("Y"), tag.getDouble("Z"));
		persistentData.merge(tag.getCompound("NeoForgeData"));
		deserializeAttachments(registryAccess(), tag.getCompound("neoforge:attachments"));
		readAdditionalSaveData(tag);
	}

	protected void addAdditionalSaveData(CompoundTag tag) {
	}

	protected void readAdditionalSaveData(CompoundTag tag) {
	}

	public <T, C> T getCapability(net.neoforged.neoforge.capabilities.EntityCapability<T, C> capability, C context) {
		return capability.getCapability(this, context);
	}

	public enum RemovalReason {
		KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION
	}

	public final net.minecraft.world.phys.Vec2 getRotationVector() {
		return new net.minecraft.world.phys.Vec2(getXRot(), getYRot());
	}
}
