// Stand-in for Minecraft's net.minecraft.world.entity.player.Player, not the real one.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	/**
	 * The name is fixed to "Player" here, unlike Minecraft, where the profile is passed in.
	 */
	private final com.mojang.authlib.GameProfile gameProfile = new com.mojang.authlib.GameProfile(getUUID(), "Player");
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	private final net.minecraft.world.item.ItemCooldowns cooldowns = new net.minecraft.world.item.ItemCooldowns();
	public final InventoryMenu inventoryMenu = new InventoryMenu(inventory, true, this);
	public AbstractContainerMenu containerMenu = inventoryMenu;
	protected FoodData foodData = new FoodData();
	public int experienceLevel;
	public int totalExperience;
	public float experienceProgress;

	protected Player(EntityType<? extends Player> type, Level level) {
		super(type, level);
	}

	public void closeContainer() {
		this.containerMenu = this.inventoryMenu;
	}

	@javax.annotation.Nullable
	public net.minecraft.world.entity.item.ItemEntity drop(ItemStack itemStack, boolean includeThrowerName) {
		if (itemStack.isEmpty())
			return null;
		// No throw motion is given and the thrower flag is ignored here, unlike Minecraft.
		net.minecraft.world.entity.item.ItemEntity item = new net.minecraft.world.entity.item.ItemEntity(level(), getX(), getEyeY() - 0.3, getZ(), itemStack);
		item.setPickUpDelay(40);
		if (!level().isClientSide())
			level().addFreshEntity(item);
		return item;
	}

	public static net.minecraft.world.entity.ai.attributes.AttributeSupplier.Builder createAttributes() {
		// Luck and the interaction ranges are not added here, unlike Minecraft.
		return LivingEntity.createLivingAttributes().add(net.minecraft.world.entity.ai.attributes.Attributes.ATTACK_DAMAGE, 1.0).add(net.minecraft.world.entity.ai.attributes.Attributes.MOVEMENT_SPEED, 0.1).add(net.minecraft.world.entity.ai.attributes.Attributes.ATTACK_SPEED).add(net.minecraft.world.entity.ai.attributes.Attributes.BLOCK_BREAK_SPEED);
	}

	/** Right-clicks the entity: NeoForge's EntityInteract first (as the server's packet handler fires it), then the entity's own interaction. */
	public net.minecraft.world.InteractionResult interactOn(net.minecraft.world.entity.Entity entity, net.minecraft.world.InteractionHand hand) {
		if (isSpectator() || net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.EntityInteract(this, hand, entity)).isCanceled())
			return net.minecraft.world.InteractionResult.PASS;
		return entity.interact(this, hand);
	}

	/** A melee hit with the player's attack damage. */
	public void attack(net.minecraft.world.entity.Entity target) {
		// Plain damage only here, while Minecraft also scales it by attack cooldown and adds
		// crits, knockback and sweeps.
		target.hurt(damageSources().playerAttack(this), (float) getAttributeValue(net.minecraft.world.entity.ai.attributes.Attributes.ATTACK_DAMAGE));
	}

	public com.mojang.authlib.GameProfile getGameProfile() {
		return gameProfile;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Abilities getAbilities() {
		return abilities;
	}

	public FoodData getFoodData() {
		return foodData;
	}

	public void awardStat(net.minecraft.stats.Stat<?> stat) {
		awardStat(stat, 1);
	}

	/** Only a server player keeps stats. */
	public void awardStat(net.minecraft.stats.Stat<?> stat, int increment) {
	}

	public boolean isCreative() {
		// Read from instabuild here, unlike Minecraft, where the game mode decides.
		return abilities.instabuild;
	}

	public abstract boolean isSpectator();

	@Override
	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.getSelected();
			case OFFHAND -> inventory.offhand.get(0);
			case FEET, LEGS, CHEST, HEAD -> inventory.armor.get(slot.getIndex());
			default -> ItemStack.EMPTY;
		};
	}

	@Override
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND -> inventory.items.set(inventory.selected, stack);
			case OFFHAND -> inventory.offhand.set(0, stack);
			case FEET, LEGS, CHEST, HEAD -> inventory.armor.set(slot.getIndex(), stack);
			default -> {
			}
		}
	}

	public void giveExperiencePoints(int points) {
		// No clamp to zero through Integer.MAX_VALUE and no handling of negative points here,
		// unlike Minecraft.
		totalExperience += points;
		experienceProgress += points / (float) getXpNeededForNextLevel();
		while (experienceProgress >= 1.0F) {
			experienceProgress = (experienceProgress - 1.0F) * getXpNeededForNextLevel();
			experienceLevel++;
			experienceProgress /= getXpNeededForNextLevel();
		}
	}

	public int getXpNeededForNextLevel() {
		return experienceLevel >= 30 ? 112 + (experienceLevel - 30) * 9 : experienceLevel >= 15 ? 37 + (experienceLevel - 15) * 5 : 7 + experienceLevel * 2;
	}

	/** Shows the message to this player: printed as chat, or as the action bar when overlay is set. */
	public void displayClientMessage(Component message, boolean overlay) {
	}

	public net.minecraft.world.item.ItemCooldowns getCooldowns() {
		return cooldowns;
	}

	@Override
	public void tick() {
		cooldowns.tick();
		super.tick();
	}
}
