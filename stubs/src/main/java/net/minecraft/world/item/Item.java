// Stand-in for Minecraft's net.minecraft.world.item.Item, not the real one.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike, net.neoforged.neoforge.common.extensions.IItemExtension {
	public static final java.util.Map<Block, Item> BY_BLOCK = new java.util.HashMap<>();
	private final int maxStackSize;
	private final int maxDamage;
	private final Rarity rarity;
	private final FoodProperties food;
	/**
	 * Stored here but read nowhere in this stub; in the game it lets the dropped item survive fire
	 * and lava.
	 */
	private final boolean fireResistant;
	private final Item craftingRemainingItem;
	private final String descriptionId;
	/** The components each stack of this item has unless the stack sets its own. */
	final java.util.Map<net.minecraft.core.component.DataComponentType<?>, Object> components;

	public Item(Properties properties) {
		if (properties.id == null)
			throw new NullPointerException("Item id not set");
		this.maxStackSize = properties.maxStackSize;
		this.maxDamage = properties.maxDamage;
		this.rarity = properties.rarity;
		this.food = properties.food;
		this.fireResistant = properties.fireResistant;
		this.craftingRemainingItem = properties.craftingRemainingItem;
		this.descriptionId = properties.id.location().toLanguageKey(properties.blockDescriptionPrefix ? "block" : "item");
		this.components = java.util.Map.copyOf(properties.components);
	}

	@Override
	public Item asItem() {
		return this;
	}

	public Holder<Item> builtInRegistryHolder() {
		return BuiltInRegistries.ITEM.wrapAsHolder(this);
	}

	public int getDefaultMaxStackSize() {
		return maxStackSize;
	}

	public int getMaxDamage() {
		return maxDamage;
	}

	public Rarity getRarity() {
		return rarity;
	}

	public String getDescriptionId() {
		return descriptionId;
	}

	/** The stack's item_name component, else the name from the lang file. */
	public Component getName(ItemStack stack) {
		Component name = stack.get(net.minecraft.core.component.DataComponents.ITEM_NAME);
		return name != null ? name : Component.translatable(descriptionId);
	}

	public ItemStack getDefaultInstance() {
		return new ItemStack(this);
	}

	public ItemStack getCraftingRemainder(ItemStack stack) {
		return craftingRemainingItem == null ? ItemStack.EMPTY : new ItemStack(craftingRemainingItem);
	}

	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		// Food is always started here; the game fails the use when the player isn't hungry and the
		// food lacks canAlwaysEat, a flag this stub never reads.
		if (food != null) {
			player.startUsingItem(hand);
			return InteractionResult.CONSUME;
		}
		return InteractionResult.PASS;
	}

	public InteractionResult useOn(UseOnContext context) {
		return InteractionResult.PASS;
	}

	public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
		if (food != null && entity instanceof Player player) {
			// Only hunger and saturation change here; in the game eating also plays the eating
			// sound and applies the effects the food carries.
			player.getFoodData().eat(food.nutrition(), food.saturation());
			if (!player.getAbilities().instabuild)
				stack.shrink(1);
		}
		return stack;
	}

	public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
	}

	@Override
	public String toString() {
		return String.valueOf(BuiltInRegistries.ITEM.getKey(this));
	}

	public interface TooltipContext {
		TooltipContext EMPTY = new TooltipContext() {
		};
	}

	public static class Properties {
		int maxStackSize = 64;
		int maxDamage;
		Rarity rarity = Rarity.COMMON;
		FoodProperties food;
		boolean fireResistant;
		boolean blockDescriptionPrefix;
		Item craftingRemainingItem;
		ResourceKey<Item> id;
		final java.util.Map<net.minecraft.core.component.DataComponentType<?>, Object> components = new java.util.HashMap<>();

		public Properties stacksTo(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}

		public Properties durability(int maxDamage) {
			this.maxDamage = maxDamage;
			this.maxStackSize = 1;
			return this;
		}

		public Properties rarity(Rarity rarity) {
			this.rarity = rarity;
			return this;
		}

		public Properties food(FoodProperties food) {
			this.food = food;
			return this;
		}

		public Properties fireResistant() {
			this.fireResistant = true;
			return this;
		}

		/** The material's durability and a tool component: no drops from the material's incorrect blocks, drops and its speed on mineable/pickaxe; the attack numbers are not kept here. */
		public Properties pickaxe(ToolMaterial material, float attackDamage, float attackSpeed) {
			durability(material.durability());
			components.put(net.minecraft.core.component.DataComponents.TOOL, new net.minecraft.world.item.component.Tool(List.of(net.minecraft.world.item.component.Tool.Rule.deniesDrops(material.incorrectBlocksForDrops()),
					net.minecraft.world.item.component.Tool.Rule.minesAndDrops(net.minecraft.tags.BlockTags.MINEABLE_WITH_PICKAXE, material.speed())), 1.0F, 1));
			return this;
		}

		public Properties craftRemainder(Item item) {
			this.craftingRemainingItem = item;
			return this;
		}

		public Properties useBlockDescriptionPrefix() {
			this.blockDescriptionPrefix = true;
			return this;
		}

		public Properties setId(ResourceKey<Item> id) {
			this.id = id;
			return this;
		}
	}
}
