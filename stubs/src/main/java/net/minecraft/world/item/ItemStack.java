// Stand-in for Minecraft's net.minecraft.world.item.ItemStack, not the real one.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	/** Reads and writes {"id": ..., "count": ...}; data components are not part of it here. */
	public static final com.mojang.serialization.Codec<ItemStack> CODEC = com.mojang.serialization.Codec.of(stack -> {
		com.google.gson.JsonObject json = new com.google.gson.JsonObject();
		json.addProperty("id", String.valueOf(BuiltInRegistries.ITEM.getKey(stack.getItem())));
		json.addProperty("count", stack.getCount());
		return json;
	}, json -> {
		com.google.gson.JsonObject object = json.getAsJsonObject();
		net.minecraft.resources.ResourceLocation id = net.minecraft.resources.ResourceLocation.parse(object.get("id").getAsString());
		if (!BuiltInRegistries.ITEM.containsKey(id))
			throw new IllegalArgumentException("Unknown item '" + id + "'");
		return new ItemStack(BuiltInRegistries.ITEM.getValue(id), object.has("count") ? object.get("count").getAsInt() : 1);
	});
	/**
	 * Writes the id as text, then the count, with no components; the game writes the count first
	 * (0 for an empty stack), then the item by registry id and the component patch.
	 */
	public static final net.minecraft.network.codec.StreamCodec<net.minecraft.network.RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = net.minecraft.network.codec.StreamCodec.of((buffer, stack) -> {
		buffer.writeUtf(String.valueOf(BuiltInRegistries.ITEM.getKey(stack.getItem())));
		buffer.writeInt(stack.getCount());
	}, buffer -> new ItemStack(BuiltInRegistries.ITEM.getValue(net.minecraft.resources.ResourceLocation.parse(buffer.readUtf())), buffer.readInt()));
	private final Item item;
	private int count;
	/** The components set on this stack; an entry whose value is null removes the item's default. */
	private final Map<DataComponentType<?>, Object> components = new HashMap<>();

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(Holder<Item> item) {
		this(item.value(), 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	public boolean isEmpty() {
		return this == EMPTY || item == null || item == BuiltInRegistries.ITEM.getValue(net.minecraft.resources.ResourceLocation.withDefaultNamespace("air")) || count <= 0;
	}

	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}

	public Holder<Item> getItemHolder() {
		return getItem().builtInRegistryHolder();
	}

	public boolean is(Item other) {
		return getItem() == other;
	}

	public boolean is(TagKey<Item> tag) {
		return getItemHolder().is(tag);
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void setCount(int count) {
		if (this != EMPTY)
			this.count = count;
	}

	public void grow(int amount) {
		setCount(count + amount);
	}

	public void shrink(int amount) {
		grow(-amount);
	}

	public ItemStack split(int amount) {
		int taken = Math.min(amount, getCount());
		ItemStack copy = copyWithCount(taken);
		shrink(taken);
		return copy;
	}

	/** The item finishes being used; an eaten-up stack turns into its use remainder. */
	public ItemStack finishUsingItem(net.minecraft.world.level.Level level, net.minecraft.world.entity.LivingEntity entity) {
		ItemStack before = copy();
		ItemStack result = getItem().finishUsingItem(this, level, entity);
		net.minecraft.world.item.component.UseRemainder remainder = before.get(DataComponents.USE_REMAINDER);
		// Only a stack used up to empty turns into its remainder here; in the game a stack with
		// items left keeps them, and the remainder goes to the user as an extra item.
		return remainder != null && result.isEmpty() ? remainder.convertInto().copy() : result;
	}

	public int getMaxStackSize() {
		// Taken from the item only; in the game the stack's own max_stack_size component decides
		// this.
		return getItem().getDefaultMaxStackSize();
	}

	public boolean isStackable() {
		return getMaxStackSize() > 1;
	}

	public ItemStack copy() {
		return copyWithCount(getCount());
	}

	public ItemStack copyWithCount(int count) {
		if (isEmpty())
			return EMPTY;
		ItemStack copy = new ItemStack(item, count);
		copy.components.putAll(components);
		return copy;
	}

	/** The stack's own component, else the item's. */
	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<? extends T> type) {
		return (T) (components.containsKey(type) || isEmpty() ? components.get(type) : item.components.get(type));
	}

	public <T> T get(java.util.function.Supplier<? extends DataComponentType<? extends T>> type) {
		return get(type.get());
	}

	public net.minecraft.world.item.enchantment.ItemEnchantments getEnchantments() {
		return getOrDefault(DataComponents.ENCHANTMENTS, net.minecraft.world.item.enchantment.ItemEnchantments.EMPTY);
	}

	public <T, C> T getCapability(net.neoforged.neoforge.capabilities.ItemCapability<T, C> capability, C context) {
		return capability.getCapability(this, context);
	}

	/** Asks the stack's tool component; a stack without one is no correct tool for any block's drops. */
	public boolean isCorrectToolForDrops(net.minecraft.world.level.block.state.BlockState state) {
		net.minecraft.world.item.component.Tool tool = get(DataComponents.TOOL);
		return tool != null && tool.isCorrectForDrops(state);
	}

	/** Damages the item; when its durability runs out the stack shrinks and onBreak is told. */
	public void hurtAndBreak(int amount, net.minecraft.server.level.ServerLevel level, @javax.annotation.Nullable net.minecraft.server.level.ServerPlayer player, java.util.function.Consumer<Item> onBreak) {
		if (!isDamageableItem() || player != null && player.getAbilities().instabuild)
			return;
		// The amount is used as given; the game first passes it through enchantments such as
		// Unbreaking, which can lower it or cancel it.
		setDamageValue(getDamageValue() + amount);
		if (getDamageValue() >= getMaxDamage()) {
			Item item = getItem();
			shrink(1);
			onBreak.accept(item);
		}
	}

	public int getBurnTime(@javax.annotation.Nullable net.minecraft.world.item.crafting.RecipeType<?> recipeType, net.minecraft.world.level.block.entity.FuelValues fuelValues) {
		return fuelValues.burnDuration(this);
	}

	public boolean isEnchanted() {
		return !getEnchantments().isEmpty();
	}

	/** In the stand-in, the items of the vanilla tag minecraft:enchantable/durability can be enchanted, once. */
	public boolean isEnchantable() {
		return !isEnchanted() && is(TagKey.create(net.minecraft.core.registries.Registries.ITEM, net.minecraft.resources.ResourceLocation.withDefaultNamespace("enchantable/durability")));
	}

	public int getEnchantmentLevel(Holder<net.minecraft.world.item.enchantment.Enchantment> enchantment) {
		return getEnchantments().getLevel(enchantment);
	}

	public <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) {
		T value = get(type);
		return value != null ? value : defaultValue;
	}

	public boolean has(DataComponentType<?> type) {
		return get(type) != null;
	}

	@SuppressWarnings("unchecked")
	public <T> T set(DataComponentType<? super T> type, T value) {
		if (this == EMPTY)
			return null;
		return (T) (value == null ? components.remove(type) : components.put(type, value));
	}

	public void applyComponents(net.minecraft.core.component.DataComponentPatch patch) {
		if (this != EMPTY)
			patch.entrySet().forEach(e -> components.put(e.getKey(), e.getValue()));
	}

	@SuppressWarnings("unchecked")
	public <T> T remove(DataComponentType<? extends T> type) {
		return (T) components.remove(type);
	}

	/** Item id and count; the data components are not written yet. */
	public net.minecraft.nbt.Tag save(net.minecraft.core.HolderLookup.Provider levelRegistryAccess, net.minecraft.nbt.Tag outputTag) {
		net.minecraft.nbt.CompoundTag tag = (net.minecraft.nbt.CompoundTag) outputTag;
		tag.putString("id", BuiltInRegistries.ITEM.getKey(item).toString());
		tag.putInt("count", count);
		return tag;
	}

	public static java.util.Optional<ItemStack> parse(net.minecraft.core.HolderLookup.Provider lookupProvider, net.minecraft.nbt.Tag tag) {
		net.minecraft.nbt.CompoundTag c = (net.minecraft.nbt.CompoundTag) tag;
		Item item = c.getString("id").isEmpty() ? null : BuiltInRegistries.ITEM.getValue(net.minecraft.resources.ResourceLocation.parse(c.getString("id")));
		return item == null ? java.util.Optional.empty() : java.util.Optional.of(new ItemStack(item, Math.max(1, c.getInt("count"))));
	}

	public Component getHoverName() {
		Component custom = get(DataComponents.CUSTOM_NAME);
		return custom != null ? custom : getItem().getName(this);
	}

	public Component getDisplayName() {
		// The game also italicises a custom name and adds a hover event that shows the item; this
		// stub does neither.
		MutableComponent name = Component.literal("[").append(getHoverName()).append("]");
		return name.withStyle(getRarity().color());
	}

	public Rarity getRarity() {
		return getOrDefault(DataComponents.RARITY, getItem().getRarity());
	}

	/** The name, the item's own lines, then NeoForge's ItemTooltipEvent, as the game builds a tooltip. */
	public java.util.List<Component> getTooltipLines(Item.TooltipContext context, @javax.annotation.Nullable net.minecraft.world.entity.player.Player player, TooltipFlag flag) {
		java.util.List<Component> lines = new java.util.ArrayList<>();
		lines.add(Component.empty().append(getHoverName()).withStyle(getRarity().color()));
		getItem().appendHoverText(this, context, lines, flag);
		net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.player.ItemTooltipEvent(this, player, lines, flag, context));
		return lines;
	}

	public boolean isDamageableItem() {
		return getItem().getMaxDamage() > 0;
	}

	public int getDamageValue() {
		return getOrDefault(DataComponents.DAMAGE, 0);
	}

	public void setDamageValue(int damage) {
		set(DataComponents.DAMAGE, Math.max(0, damage));
	}

	public int getMaxDamage() {
		return getItem().getMaxDamage();
	}

	public static boolean isSameItem(ItemStack a, ItemStack b) {
		return a.is(b.getItem());
	}

	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
		return a.is(b.getItem()) && (a.isEmpty() && b.isEmpty() || a.components.equals(b.components));
	}

	public static boolean matches(ItemStack a, ItemStack b) {
		return a == b || a.getCount() == b.getCount() && isSameItemSameComponents(a, b);
	}

	@Override
	public String toString() {
		return getCount() + " " + BuiltInRegistries.ITEM.getKey(getItem()) + (components.isEmpty() ? "" : " " + components.values());
	}

	@Override
	public int hashCode() {
		return Objects.hash(item, count);
	}
}
