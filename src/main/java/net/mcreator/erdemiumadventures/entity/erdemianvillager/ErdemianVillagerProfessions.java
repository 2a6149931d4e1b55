/*
 * Defines the fixed set of professions an Erdemian villager can hold, each with a string id, an
 * optional point-of-interest block and a list of trade offers. Enum constants are built first, and
 * their trade tables are filled in at that time. The static initializer then indexes every
 * constant by id, and every constant that has a block by that block. Lookups go through those two
 * maps, except isValidProfessionPoi, which scans the constants and compares registry key strings.
 * Trade is a plain holder of input stacks, output stack, quantities, experience and a use limit.
 */
package net.mcreator.erdemiumadventures.entity.erdemianvillager;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModBlocks;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModItems;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/**
 * Every registry supplier .get() in the constant list runs when this enum class is first
 * initialized, so whatever those suppliers depend on must already be in place by then.
 */
@SuppressWarnings("unused")
public enum ErdemianVillagerProfessions {

	/**
	 * NONE passes no trades, so its varargs array is empty and hasAnyTrades() is false. GENERIC
	 * has trades but no block, so fromPoiBlock can never return it. In Trade(DIAMOND, COIN, 10, 1,
	 * 1) the player gives 10 diamonds for 1 coin, earning 1 experience, with the default 16 uses.
	 */
	NONE("none"), GENERIC("generic",
			new Trade(new ItemStack(Items.ROTTEN_FLESH), new ItemStack(ErdemiumAdventuresModItems.COIN.get()), 54, 1, 1),
			new Trade(new ItemStack(Items.DIAMOND), new ItemStack(ErdemiumAdventuresModItems.COIN.get()), 10, 1, 1),
			new Trade(new ItemStack(ErdemiumAdventuresModItems.COIN.get()), new ItemStack(ErdemiumAdventuresModBlocks.ERDEMIA_PORTAL_FRAME.get()), 1, 1, 2),
			new Trade(new ItemStack(ErdemiumAdventuresModItems.COIN.get()), new ItemStack(ErdemiumAdventuresModItems.ERDEMIA_PORTAL_IGNITER.get()), 2, 1, 2),
			new Trade(new ItemStack(ErdemiumAdventuresModItems.COIN.get()), new ItemStack(ErdemiumAdventuresModBlocks.ERDEMIUM_LUCKY_BLOCK.get()), 4, 1, 2)),

	/**
	 * Has neither trades nor a block, so it is reachable only through fromId or direct reference.
	 */
	INFORMER("informer"),

	/**
	 * Six-argument trades end with a use limit. For example, WATER_CUP at (6, 1, 3, 12) costs 6
	 * coins for 1 cup, gives 3 experience and allows 12 uses.
	 */
	TEA_SHOPPER("tea_shopper", ErdemiumAdventuresModBlocks.ERDEMIUM_KETTLE.get(),
			new Trade(new ItemStack(ErdemiumAdventuresModItems.TEA_SEEDS.get()), new ItemStack(ErdemiumAdventuresModItems.COIN.get()), 5, 1, 1),
			new Trade(new ItemStack(ErdemiumAdventuresModBlocks.TEA_PLANT.get()), new ItemStack(ErdemiumAdventuresModItems.COIN.get()), 1, 1, 1),
			new Trade(new ItemStack(ErdemiumAdventuresModItems.TEA_LEAVES.get()), new ItemStack(ErdemiumAdventuresModItems.COIN.get()), 3, 1, 1),
			new Trade(new ItemStack(ErdemiumAdventuresModBlocks.LINDEN_FLOWER.get()), new ItemStack(ErdemiumAdventuresModItems.COIN.get()), 1, 2, 2),
			new Trade(new ItemStack(ErdemiumAdventuresModItems.LEMON_SLICE.get()), new ItemStack(ErdemiumAdventuresModItems.COIN.get()), 1, 2, 2),
			new Trade(new ItemStack(ErdemiumAdventuresModItems.COIN.get()), new ItemStack(ErdemiumAdventuresModItems.EMPTY_CUP.get()), 3, 1, 2),
			new Trade(new ItemStack(ErdemiumAdventuresModItems.COIN.get()), new ItemStack(ErdemiumAdventuresModItems.WATER_CUP.get()), 6, 1, 3, 12),
			new Trade(new ItemStack(ErdemiumAdventuresModItems.COIN.get()), new ItemStack(ErdemiumAdventuresModItems.TEA_CUP.get()), 10, 1, 3, 8),
			new Trade(new ItemStack(ErdemiumAdventuresModItems.COIN.get()), new ItemStack(ErdemiumAdventuresModItems.LINDEN_TEA_CUP.get()), 15, 1, 5, 4),
			new Trade(new ItemStack(ErdemiumAdventuresModItems.COIN.get()), new ItemStack(ErdemiumAdventuresModItems.GREEN_TEA_CUP.get()), 15, 1, 5, 4),
			new Trade(new ItemStack(ErdemiumAdventuresModItems.COIN.get()), new ItemStack(ErdemiumAdventuresModItems.LEMON_TEA_CUP.get()), 15, 1, 5, 4),
			new Trade(new ItemStack(ErdemiumAdventuresModItems.COIN.get()), new ItemStack(ErdemiumAdventuresModItems.LEMONADE_CUP.get()), 25, 1, 6, 4),
			new Trade(new ItemStack(ErdemiumAdventuresModItems.COIN.get()), new ItemStack(ErdemiumAdventuresModItems.PEPPERMINT_TEA_CUP.get()), 15, 1, 5, 4),
			new Trade(new ItemStack(ErdemiumAdventuresModItems.COIN.get()), new ItemStack(ErdemiumAdventuresModItems.CHAMOMILE_TEA_CUP.get()), 15, 1, 5, 4),
			new Trade(new ItemStack(ErdemiumAdventuresModItems.COIN.get()), new ItemStack(ErdemiumAdventuresModItems.ROSEHIP_TEA_CUP.get()), 15, 1, 5, 4)),

	/**
	 * The eight-argument form takes two inputs. The first trade takes 3 oxidized ingots plus 1
	 * coin and returns 3 erdemium ingots, with 2 experience and 4 uses.
	 */
	MINER("miner", ErdemiumAdventuresModBlocks.ELECTROLYZER.get(),
			new Trade(new ItemStack(ErdemiumAdventuresModItems.OXIDIZED_ERDEMIUM_INGOT.get()), new ItemStack(ErdemiumAdventuresModItems.COIN.get()),
					new ItemStack(ErdemiumAdventuresModItems.ERDEMIUM_INGOT.get()), 3, 1, 3, 2, 4),
			new Trade(new ItemStack(Items.RAW_IRON), new ItemStack(ErdemiumAdventuresModItems.COIN.get()),
					new ItemStack(Items.IRON_INGOT), 6, 1, 6, 1, 8),
			new Trade(new ItemStack(Items.RAW_GOLD), new ItemStack(ErdemiumAdventuresModItems.COIN.get()),
					new ItemStack(Items.GOLD_INGOT), 6, 1, 6, 1, 8),
			new Trade(new ItemStack(Items.RAW_COPPER), new ItemStack(ErdemiumAdventuresModItems.COIN.get()),
					new ItemStack(Items.COPPER_INGOT), 12, 1, 12, 1, 8),
			new Trade(new ItemStack(ErdemiumAdventuresModItems.ERDEMIUM_BLOCK.get()), new ItemStack(ErdemiumAdventuresModItems.COIN.get()), 2, 1, 4, 2),
			new Trade(new ItemStack(Blocks.IRON_BLOCK), new ItemStack(ErdemiumAdventuresModItems.COIN.get()), 4, 1, 8, 4),
			new Trade(new ItemStack(Blocks.GOLD_BLOCK), new ItemStack(ErdemiumAdventuresModItems.COIN.get()), 6, 1, 8, 4),
			new Trade(new ItemStack(Blocks.COPPER_BLOCK), new ItemStack(ErdemiumAdventuresModItems.COIN.get()), 8, 1, 8, 4)),

	/**
	 * The 1.5 literal cannot bind to an int parameter, so it takes the five-argument constructor's
	 * double xpReward. The whole-number literals elsewhere widen to double.
	 */
	TECHNOLOGY("technology", ErdemiumAdventuresModBlocks.COMPUTER.get(),
			new Trade(new ItemStack(ErdemiumAdventuresModItems.RED_CHIP.get()), new ItemStack(ErdemiumAdventuresModItems.COIN.get()), 10, 1, 1),
			new Trade(new ItemStack(ErdemiumAdventuresModItems.GREEN_CHIP.get()), new ItemStack(ErdemiumAdventuresModItems.COIN.get()), 8, 1, 1.5),
			new Trade(new ItemStack(ErdemiumAdventuresModItems.BLUE_CHIP.get()), new ItemStack(ErdemiumAdventuresModItems.COIN.get()), 6, 1, 2),
			new Trade(new ItemStack(ErdemiumAdventuresModItems.COIN.get()), new ItemStack(ErdemiumAdventuresModItems.DARK_MATERIAL.get()), 32, 1, 5, 4),
			new Trade(new ItemStack(ErdemiumAdventuresModItems.COIN.get()), new ItemStack(ErdemiumAdventuresModItems.COMPUTER.get()), 40, 1, 10, 2)),

	/**
	 * The first trade uses the six-argument form: 1 rich ingot is sold for 32 coins, giving 3
	 * experience and 4 uses. The rest take a plain tool plus N coins and return the antifire
	 * version.
	 */
	WEAPONSMITH("weaponsmith", ErdemiumAdventuresModBlocks.ERDEMIUM_ANTIFIRE_TABLE.get(),
			new Trade(new ItemStack(ErdemiumAdventuresModItems.RICH_ERDEMIUM_INGOT.get()), new ItemStack(ErdemiumAdventuresModItems.COIN.get()), 1, 32, 3, 4),
			new Trade(new ItemStack(ErdemiumAdventuresModItems.ERDEMIUM_SWORD.get()), new ItemStack(ErdemiumAdventuresModItems.COIN.get()),
					new ItemStack(ErdemiumAdventuresModItems.ERDEMIUM_ANTIFIRE_SWORD.get()), 1, 8, 1, 5, 2),
			new Trade(new ItemStack(ErdemiumAdventuresModItems.ERDEMIUM_AXE.get()), new ItemStack(ErdemiumAdventuresModItems.COIN.get()),
					new ItemStack(ErdemiumAdventuresModItems.ERDEMIUM_ANTIFIRE_AXE.get()), 1, 12, 1, 5, 2),
			new Trade(new ItemStack(ErdemiumAdventuresModItems.ERDEMIUM_PICKAXE.get()), new ItemStack(ErdemiumAdventuresModItems.COIN.get()),
					new ItemStack(ErdemiumAdventuresModItems.ERDEMIUM_ANTIFIRE_PICKAXE.get()), 1, 12, 1, 5, 2),
			new Trade(new ItemStack(ErdemiumAdventuresModItems.ERDEMIUM_SHOVEL.get()), new ItemStack(ErdemiumAdventuresModItems.COIN.get()),
					new ItemStack(ErdemiumAdventuresModItems.ERDEMIUM_ANTIFIRE_SHOVEL.get()), 1, 8, 1, 5, 2),
			new Trade(new ItemStack(ErdemiumAdventuresModItems.ERDEMIUM_HOE.get()), new ItemStack(ErdemiumAdventuresModItems.COIN.get()),
					new ItemStack(ErdemiumAdventuresModItems.ERDEMIUM_ANTIFIRE_HOE.get()), 1, 8, 1, 5, 2),
			new Trade(new ItemStack(ErdemiumAdventuresModItems.ERDEMIUM_KNIFE.get()), new ItemStack(ErdemiumAdventuresModItems.COIN.get()),
					new ItemStack(ErdemiumAdventuresModItems.ERDEMIUM_ANTIFIRE_KNIFE.get()), 1, 4, 1, 5, 2),
			new Trade(new ItemStack(ErdemiumAdventuresModItems.ERDEMIUM_ARMOR_HELMET.get()), new ItemStack(ErdemiumAdventuresModItems.COIN.get()),
					new ItemStack(ErdemiumAdventuresModItems.ERDEMIUM_ANTIFIRE_ARMOR_HELMET.get()), 1, 20, 1, 5, 2),
			new Trade(new ItemStack(ErdemiumAdventuresModItems.ERDEMIUM_NIGHT_VISION_ARMOR_HELMET.get()), new ItemStack(ErdemiumAdventuresModItems.COIN.get()),
					new ItemStack(ErdemiumAdventuresModItems.ERDEMIUM_ANTIFIRE_NIGHT_VISION_ARMOR_HELMET.get()), 1, 20, 1, 5, 2),
			new Trade(new ItemStack(ErdemiumAdventuresModItems.ERDEMIUM_ARMOR_CHESTPLATE.get()), new ItemStack(ErdemiumAdventuresModItems.COIN.get()),
					new ItemStack(ErdemiumAdventuresModItems.ERDEMIUM_ANTIFIRE_ARMOR_CHESTPLATE.get()), 1, 32, 1, 5, 2),
			new Trade(new ItemStack(ErdemiumAdventuresModItems.ERDEMIUM_ARMOR_LEGGINGS.get()), new ItemStack(ErdemiumAdventuresModItems.COIN.get()),
					new ItemStack(ErdemiumAdventuresModItems.ERDEMIUM_ANTIFIRE_ARMOR_LEGGINGS.get()), 1, 28, 1, 5, 2),
			new Trade(new ItemStack(ErdemiumAdventuresModItems.ERDEMIUM_ARMOR_BOOTS.get()), new ItemStack(ErdemiumAdventuresModItems.COIN.get()),
					new ItemStack(ErdemiumAdventuresModItems.ERDEMIUM_ANTIFIRE_ARMOR_BOOTS.get()), 1, 16, 1, 5, 2)),

	/**
	 * The semicolon ends the constant list; the enum cannot declare members without it.
	 */
	;

	static {
		// This runs after all constants exist. Collectors.toMap throws IllegalStateException on
		// duplicate keys, so a repeated id stops the enum from initializing.
		BY_ID = Arrays.stream(ErdemianVillagerProfessions.values()).collect(Collectors.toMap(p -> p.id, Function.identity()));
		// The filter keeps null out of the keys. Two professions sharing one block would also make
		// toMap throw.
		BY_POI_BLOCK = Arrays.stream(ErdemianVillagerProfessions.values()).filter(ErdemianVillagerProfessions::hasPoiBlock)
				.collect(Collectors.toMap(ErdemianVillagerProfessions::getPoiBlock, Function.identity()));
	}

	/**
	 * Used by constants without a block. useDefaultOverlay is false here and in the other
	 * constructor, so useDefaultOverlay() returns false for every constant.
	 */
	ErdemianVillagerProfessions(String id, Trade... trades) {
		this.id = id;
		this.poiBlock = null;
		this.useDefaultOverlay = false;
		this.trades = trades;
	}

	/**
	 * The varargs array is stored as passed.
	 */
	ErdemianVillagerProfessions(String id, Block poiBlock, Trade... trades) {
		this.id = id;
		this.poiBlock = poiBlock;
		this.useDefaultOverlay = false;
		this.trades = trades;
	}

	public String getId() {
		return this.id;
	}

	public boolean hasPoiBlock() {
		return this.poiBlock != null;
	}

	public Block getPoiBlock() {
		// Returns null for NONE, GENERIC and INFORMER.
		return hasPoiBlock() ? this.poiBlock : null;
	}

	public boolean useDefaultOverlay() {
		return this.useDefaultOverlay;
	}

	/**
	 * Flattens the translatable component from getProfessionComponent into a plain string.
	 */
	public String getProfessionDisplayName() {
		return getProfessionComponent().getString();
	}

	public Component getProfessionComponent() {
		// For TEA_SHOPPER the key is
		// entity.erdemium_adventures.erdemian_villager.profession.tea_shopper.
		return Component.translatable("entity.erdemium_adventures.erdemian_villager.profession." + getId());
	}

	public boolean hasAnyTrades() {
		return this.trades.length > 0;
	}

	/**
	 * Returns the profession's own array rather than a copy, so writing into it changes the offers
	 * for every later caller.
	 */
	public Trade[] getTrades() {
		return this.trades;
	}

	/**
	 * Scans all constants on each call instead of using BY_POI_BLOCK, because the input is a
	 * string. blockId must match the full namespace:path form of the registry key to count.
	 */
	public static boolean isValidProfessionPoi(String blockId) {
		return Arrays.stream(ErdemianVillagerProfessions.values()).filter(ErdemianVillagerProfessions::hasPoiBlock)
				.map(p -> BuiltInRegistries.BLOCK.getKey(p.getPoiBlock()).toString()).anyMatch(id -> id.equals(blockId));
	}

	/**
	 * True only for blocks tied to a profession through the constructor.
	 */
	public static boolean isPoiBlock(Block block) {
		return BY_POI_BLOCK.containsKey(block);
	}

	public static ErdemianVillagerProfessions fromPoiBlock(Block block) {
		// Any block that is not a profession block falls back to NONE, unlike fromId.
		return BY_POI_BLOCK.getOrDefault(block, NONE);
	}

	public static ErdemianVillagerProfessions def() {
		return NONE;
	}

	/**
	 * The match is case-sensitive: "tea_shopper" passes, while "TEA_SHOPPER" does not.
	 */
	public static boolean isValidProfession(String id) {
		return BY_ID.containsKey(id);
	}

	public static ErdemianVillagerProfessions fromId(String id) {
		// Returns null for an unknown id, so call isValidProfession first or check the result.
		return BY_ID.get(id);
	}

	/**
	 * Has no setters, so a trade's values are fixed once built. The stacks come from new
	 * ItemStack(item) with a count of one, and the actual quantities live in the amount fields.
	 */
	public static class Trade {

		private ItemStack buy1;
		/**
		 * With a single input, buy2 is ItemStack.EMPTY and buyAmount2 is 0.
		 */
		private ItemStack buy2;
		private ItemStack sell;
		private int buyAmount1;
		private int buyAmount2;
		private int sellAmount;
		private double xpReward;
		/**
		 * Defaults to 16 in the constructors that do not take a limit.
		 */
		private int maxUses;

		/**
		 * Single input with the default limit, e.g. (TEA_SEEDS, COIN, 5, 1, 1) means 5 seeds buy 1
		 * coin for 1 experience.
		 */
		public Trade(ItemStack buy, ItemStack sell, int buyAmount, int sellAmount, double xpReward) {
			this.buy1 = buy;
			this.buy2 = ItemStack.EMPTY;
			this.sell = sell;
			this.buyAmount1 = buyAmount;
			this.buyAmount2 = 0;
			this.sellAmount = sellAmount;
			this.xpReward = xpReward;
			this.maxUses = 16;
		}

		/**
		 * Two inputs with the default limit of 16 uses.
		 */
		public Trade(ItemStack buy1, ItemStack buy2, ItemStack sell, int buyAmount1, int buyAmount2, int sellAmount, double xpReward) {
			this.buy1 = buy1;
			this.buy2 = buy2;
			this.sell = sell;
			this.buyAmount1 = buyAmount1;
			this.buyAmount2 = buyAmount2;
			this.sellAmount = sellAmount;
			this.xpReward = xpReward;
			this.maxUses = 16;
		}

		/**
		 * Single input with an explicit use limit.
		 */
		public Trade(ItemStack buy, ItemStack sell, int buyAmount, int sellAmount, double xpReward, int maxUses) {
			this.buy1 = buy;
			this.buy2 = ItemStack.EMPTY;
			this.sell = sell;
			this.buyAmount1 = buyAmount;
			this.buyAmount2 = 0;
			this.sellAmount = sellAmount;
			this.xpReward = xpReward;
			this.maxUses = maxUses;
		}

		/**
		 * Two inputs with an explicit use limit. Argument order is buy1, buy2, sell, then their
		 * amounts in the same order.
		 */
		public Trade(ItemStack buy1, ItemStack buy2, ItemStack sell, int buyAmount1, int buyAmount2, int sellAmount, double xpReward, int maxUses) {
			this.buy1 = buy1;
			this.buy2 = buy2;
			this.sell = sell;
			this.buyAmount1 = buyAmount1;
			this.buyAmount2 = buyAmount2;
			this.sellAmount = sellAmount;
			this.xpReward = xpReward;
			this.maxUses = maxUses;
		}

		/**
		 * Returns the shared stored stack, so copy it before changing its count or data.
		 */
		public ItemStack getBuy1() {
			return buy1;
		}

		public ItemStack getBuy2() {
			return buy2;
		}

		public ItemStack getSell() {
			return sell;
		}

		public int getBuyAmount1() {
			return buyAmount1;
		}

		public int getBuyAmount2() {
			return buyAmount2;
		}

		public int getSellAmount() {
			return sellAmount;
		}

		public double getXPReward() {
			return xpReward;
		}

		public int getMaxUses() {
			return maxUses;
		}
	}

	private final String id;
	/**
	 * Null for NONE, GENERIC and INFORMER; hasPoiBlock keys off this.
	 */
	private Block poiBlock;
	private boolean useDefaultOverlay;
	private Trade[] trades;

	/**
	 * Filled once in the static initializer from each constant's id.
	 */
	private static final Map<String, ErdemianVillagerProfessions> BY_ID;
	/**
	 * Holds only professions that have a block.
	 */
	private static final Map<Block, ErdemianVillagerProfessions> BY_POI_BLOCK;

}
