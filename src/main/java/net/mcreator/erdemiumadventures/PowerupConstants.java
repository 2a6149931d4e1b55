/*
 * Holds per-rarity lookup tables that share one index order from 0 to 3, common to legendary as
 * the token item names show, so a single rarity index selects the matching default level, chat
 * color, token items, fragments, cost row, multiplier, buy cost and entity types. The item and
 * entity arrays call get() on registry entries while the class initializes, so those entries must
 * already be available the first time this class is touched.
 */
package net.mcreator.erdemiumadventures;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModEntities;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModItems;
import net.minecraft.ChatFormatting;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

/**
 * Every array has one slot per rarity except LEVEL_TOKEN_COSTS, whose rows list 14, 12, 9 and 6
 * per-level costs for rarities 0 to 3, so higher rarities list fewer upgrade steps.
 */
public class PowerupConstants {
	// rarity default levels for elements of arrays below
	public static final int[] DEFAULT_LEVELS = {1, 3, 6, 9};

	// color for powerup rarities
	public static final ChatFormatting[] RARITY_COLORS = {ChatFormatting.GRAY, ChatFormatting.GOLD, ChatFormatting.LIGHT_PURPLE, ChatFormatting.YELLOW};

	// token items per rarity
	public static final Item[] POWERUP_TOKENS = {
			ErdemiumAdventuresModItems.COMMON_UPGRADE_TOKEN.get(),
			ErdemiumAdventuresModItems.RARE_UPGRADE_TOKEN.get(),
			ErdemiumAdventuresModItems.EPIC_UPGRADE_TOKEN.get(),
			ErdemiumAdventuresModItems.LEGENDARY_UPGRADE_TOKEN.get()
	};
	/**
	 * Index i here matches POWERUP_TOKENS[i], pairing each rarity's exchange token with its
	 * upgrade token.
	 */
	public static final Item[] EXCHANGE_TOKENS = {
			ErdemiumAdventuresModItems.COMMON_EXCHANGE_TOKEN.get(),
			ErdemiumAdventuresModItems.RARE_EXCHANGE_TOKEN.get(),
			ErdemiumAdventuresModItems.EPIC_EXCHANGE_TOKEN.get(),
			ErdemiumAdventuresModItems.LEGENDARY_EXCHANGE_TOKEN.get()
	};
	/**
	 * Fragments follow the same order, so index 2 is the epic fragment.
	 */
	public static final Item[] POWERUP_TOKEN_FRAGMENTS = {
			ErdemiumAdventuresModItems.COMMON_UPGRADE_TOKEN_FRAGMENT.get(),
			ErdemiumAdventuresModItems.RARE_UPGRADE_TOKEN_FRAGMENT.get(),
			ErdemiumAdventuresModItems.EPIC_UPGRADE_TOKEN_FRAGMENT.get(),
			ErdemiumAdventuresModItems.LEGENDARY_UPGRADE_TOKEN_FRAGMENT.get()
	};

	// cost of upgrade for each level
	public static final int[][] LEVEL_TOKEN_COSTS = {{2, 4, 6, 8, 10, 12, 15, 20, 25, 30, 42, 49, 56, 63}, {2, 4, 6, 8, 10, 12, 15, 20, 25, 30, 42, 49}, {2, 4, 6, 8, 10, 12, 15, 20, 25}, {2, 4, 6, 8, 10, 12,}};

	// upgrade multiplier per rarity
	public static final int[] UPGRADE_MULTIPLIERS = {1, 2, 3, 8};

	// cost of powerup to buy it
	public static final int[] BUY_COSTS = {32, 16, 10, 4};

	/**
	 * Raw EntityType array holding one blob type per rarity, with index 3 the legendary blob.
	 */
	public static final EntityType[] TOKEN_BLOBS = {
			ErdemiumAdventuresModEntities.COMMON_TOKEN_BLOB.get(),
			ErdemiumAdventuresModEntities.RARE_TOKEN_BLOB.get(),
			ErdemiumAdventuresModEntities.EPIC_TOKEN_BLOB.get(),
			ErdemiumAdventuresModEntities.LEGENDARY_TOKEN_BLOB.get()
	};

	/**
	 * Same rarity order as TOKEN_BLOBS.
	 */
	public static final EntityType[] TOKENITES = {
			ErdemiumAdventuresModEntities.COMMON_TOKENITE.get(),
			ErdemiumAdventuresModEntities.RARE_TOKENITE.get(),
			ErdemiumAdventuresModEntities.EPIC_TOKENITE.get(),
			ErdemiumAdventuresModEntities.LEGENDARY_TOKENITE.get()
	};
}
