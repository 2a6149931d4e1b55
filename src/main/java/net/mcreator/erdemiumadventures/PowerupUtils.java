/*
 * Keeps the registry of power-up definitions and the helpers that turn a power-up item stack into
 * levels, stat values, cooldowns, durations, costs and shop-panel layout. registerPowerups fills
 * REGISTRY through registerPowerUp, and the counts, paging and lookups give full results only
 * after that. Most stack helpers get the id string from the stack with
 * TooltipDisplayUtil.getRegistry, look it up in REGISTRY, and then read per-stack state from a
 * copy of the stack's CUSTOM_DATA tag. Player level and points come from the entity's
 * PLAYER_VARIABLES data. Lookups for an id that is not registered fall back to 0, -1, false,
 * "neither" or an empty component.
 */
package net.mcreator.erdemiumadventures;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModItems;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModMobEffects;
import net.mcreator.erdemiumadventures.network.ErdemiumAdventuresModVariables;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@SuppressWarnings("unused")
public class PowerupUtils {
	/**
	 * One named stat of a power-up. When upgradable is true, the shown value grows with level
	 * through computeLeveledValueDecimal. Otherwise baseValue is returned unchanged at every
	 * level, both in getPowerupStatValue and in getStatsAsList.
	 */
	public static class PowerUpStat {
		public final double baseValue;
		public final boolean upgradable;

		public PowerUpStat(double baseValue, boolean upgradable) {
			this.baseValue = baseValue;
			this.upgradable = upgradable;
		}
	}

	/**
	 * Immutable registry entry built by registerPowerUp. Nothing in this class changes its fields
	 * after construction.
	 */
	@SuppressWarnings("unused")
	public static class PowerUpItem {
		/**
		 * Stored as registered. getPowerupRarity clamps it into 0..RARITY_AMOUNT-1 before it is
		 * used to index the rarity arrays.
		 */
		public final int rarity;
		public final String powerUpId;
		public final Map<String, PowerUpStat> stats;
		public final double cooldown;
		public final double duration;
		/**
		 * Number appended to the "activation_method" translation key. getPowerupActivationMethod
		 * raises negative values to 0.
		 */
		public final int activationMethod;
		public final Component additionalMsg;

		public PowerUpItem(
			int rarity,
			String powerUpId,
			Map<String, PowerUpStat> stats,
			double cooldown,
			double duration,
			int activationMethod
		) {
			this.rarity = rarity;
			this.powerUpId = powerUpId;
			// Copying into a new LinkedHashMap keeps the caller's entry order, which sets the
			// order of tooltip stat lines. Later changes to the caller's map do not reach this
			// entry.
			this.stats = new LinkedHashMap<>(stats);
			this.cooldown = cooldown;
			this.duration = duration;
			this.activationMethod = activationMethod;

			String namespace = TooltipDisplayUtil.getNamespace(powerUpId);
			String raw = TooltipDisplayUtil.getRawId(powerUpId);

			// The key uses the same "powerups.<namespace>.<id>" prefix as the description and
			// stat-name keys further down.
			String key = "powerups." + namespace + "." + raw + ".additional_message";

			// Resolved once here. A missing translation becomes an empty component, so callers can
			// append it without a null check and without showing a raw key.
			this.additionalMsg = TooltipDisplayUtil.translationKeyExists(key) ? Component.translatable(key) : Component.empty();
		}
	}

	/**
	 * Logs the panel part sizes for both shop pages and the points total up to MAX_LEVEL. It reads
	 * REGISTRY, so it only reflects power-ups registered so far.
	 */
	public static void debug() {
		ErdemiumAdventuresMod.LOGGER.debug("Part limits:");

		int[][] lim = PowerupUtils.getPowerupPanelPagePartLimits();

		for (int i = 0; i < lim.length; i++) {
			for (int j = 0; j < lim[i].length; j++) {
				// Page-name translation keys are numbered from 1, so the 0-based array index is
				// shifted by one.
				ErdemiumAdventuresMod.LOGGER.debug(">> (pageIndex(i)=" + i + ") (partIndex(j)=" + j + ") (pageName=" + Component.translatable("gui.erdemium_adventures.powerup_shop_panel.page" + (i + 1)).getString() + ") " + lim[i][j]);
			}
		}

		ErdemiumAdventuresMod.LOGGER.debug("Total points for max. level ({}): {}", MAX_LEVEL, calculateTotalPoints());
	}

	/**
	 * Splits total entries into shop parts of POWERUP_PANEL_SIZE each. Example: 30 gives remainder
	 * 2, FULL_PAGES 2, TOTAL_PAGES 3, result [14, 14, 2]. 28 gives [14, 14], 3 gives [3], and 0
	 * gives an empty array.
	 */
	private static int[] getPartLimitList(int total) {
		boolean hasRemainder = total % POWERUP_PANEL_SIZE != 0;

		int FULL_PAGES = (int) Math.floor(total / (double) POWERUP_PANEL_SIZE);
		int TOTAL_PAGES = hasRemainder ? FULL_PAGES + 1 : FULL_PAGES;
		int[] MAX_INDEXES = new int[TOTAL_PAGES];

		// With a remainder, the last slot is left for the partial part filled below; otherwise
		// every part is full.
		for (int i = 0; i < (hasRemainder ? TOTAL_PAGES - 1 : TOTAL_PAGES); i++) {
			MAX_INDEXES[i] = POWERUP_PANEL_SIZE;
		}

		if (hasRemainder) {
			// Leftover entries after the full parts: for 30 entries, 30 - 14 * 2 = 2.
			MAX_INDEXES[TOTAL_PAGES - 1] = total - POWERUP_PANEL_SIZE * (TOTAL_PAGES - 1);
		}

		return MAX_INDEXES;
	}

	/**
	 * Reads the varargs as flat triples of (String name, Number base, Boolean upgradable). For
	 * example, ("damage", 4, true, "range", 8.5, false) gives two stats in that order. A length
	 * that is not a multiple of three throws ArrayIndexOutOfBoundsException. A wrong type throws
	 * ClassCastException, and a null Boolean fails on unboxing.
	 */
	public static Map<String, PowerUpStat> makeStats(Object... pairs) {
		Map<String, PowerUpStat> result = new LinkedHashMap<>();

		for (int i = 0; i < pairs.length; i += 3) {
			result.put((String) pairs[i], new PowerUpStat(((Number) pairs[i + 1]).doubleValue(), (Boolean) pairs[i + 2]));
		}

		return result;
	}

	public static void registerPowerups() {
		ErdemiumAdventuresMod.LOGGER.debug("Registering power-ups...");

		// Registration itself is delegated. The count logged afterwards is the size of REGISTRY
		// once that call returns.
		Powerups.registerPowerups();

		ErdemiumAdventuresMod.LOGGER.debug("Registered " + getPowerupCount() + " power-ups");
	}

	/**
	 * Registering an id that already exists replaces its entry but keeps its original position,
	 * because LinkedHashMap.put does not reorder existing keys.
	 */
	public static void registerPowerUp(
		String id,
		int rarity,
		double cooldown,
		double duration,
		int activationMethod,
		Map<String, PowerUpStat> stats
	) {
		REGISTRY.put(id, new PowerUpItem(rarity, id, stats, cooldown, duration, activationMethod));
	}

	/**
	 * Insertion order is meaningful: the shop panel order, getNthPowerupRegistryName and
	 * createRandomizedRegistry all walk it in iteration order.
	 */
	public static final Map<String, PowerUpItem> REGISTRY = new LinkedHashMap<>();
	/**
	 * Compound growth per level. Each level multiplies the previous level's value by 1.1.
	 */
	private static final double PERCENTAGE = 10.0D;
	/**
	 * Upper bound for both power-up levels and player levels.
	 */
	public static final int MAX_LEVEL = 15;

	public static final String TAG_POWERUP_LEVEL = "powerup_level";
	public static final String TAG_POWERUP_RARITY = "powerup_rarity";
	public static final String TAG_LEVELUP_REMAINING_USES = "levelup_remaining_uses";
	public static final String TAG_COOLDOWN_REDUCER_REMAINING_USES = "cooldown_reducer_remaining_uses";
	public static final String TAG_DURATION_EXTENDER_EXTENDED = "duration_extender_extended";
	public static final String TAG_POWERUP_SHOP_OFFER_INDEX = "powerup_shop_offer_index";
	public static final String TAG_POWERUP_SHOP_PAGE_INDEX = "powerup_shop_page_index";
	public static final String TAG_POWERUP_SHOP_PAGE_PART_INDEX = "powerup_shop_page_part_index";
	/**
	 * Tick counter stored on the stack. getRemainingDurationInSeconds subtracts it from the
	 * duration in ticks.
	 */
	public static final String OFFHAND_TICK_POWERUPS_USED_TICKS = "powerup_used_ticks";
	public static final String CALIBRATED_ORE_TAG = "calibrated_ore";

	public static final int POWERUP_PANEL_PAGE_COUNT = 2;
	/**
	 * Number of entries shown in one part of a shop page.
	 */
	public static final int POWERUP_PANEL_SIZE = 14;

	/**
	 * A 40% reduction, so the remaining cooldown shown is multiplied by 0.6 while the cooldown
	 * reducer has uses left.
	 */
	public static final double COOLDOWN_REDUCER_BUFF_PERCENTAGE = 40.0D;

	public static final int ADDITION_USES = 5;
	public static final double DURATION_EXTENDER_MULTIPLIER = 2.0D;
	/**
	 * Cooldown multiplier under the power drain effect. The same effect also forces the displayed
	 * player level to 1.
	 */
	public static final double POWER_DRAIN_DEBUFF = 3.0D;

	/**
	 * Taking the minimum keeps every rarity index from 0 to RARITY_AMOUNT-1 valid for both the
	 * token array and the fragment array, which the random pickers index with the same rarity.
	 */
	public static final int RARITY_AMOUNT = Math.min(PowerupConstants.POWERUP_TOKENS.length, PowerupConstants.POWERUP_TOKEN_FRAGMENTS.length);

	/**
	 * Entry level-1 is the points needed to leave that level. Its 14 entries cover levels 1 to 14;
	 * higher levels are extrapolated in calculateRequiredPointsToLevelUp.
	 */
	public static final int[] PLAYER_LEVEL_REQUIRED_POINTS = {60, 120, 180, 300, 450, 600, 750, 900, 1200, 1500, 1800, 2400, 3000, 3600};

	/**
	 * The index in this array is the addition's position in the shop and in getNthAddition. The
	 * items are resolved once, while this class initializes.
	 */
	public static final Item[] ADDITIONS = new Item[]{
		ErdemiumAdventuresModItems.POWERUP_UPGRADE_POTION.get(),
		ErdemiumAdventuresModItems.COOLDOWN_REDUCER_POTION.get(),
		ErdemiumAdventuresModItems.DURATION_EXTENDER_POTION.get()
	};

	public static int getPowerupCount() {
		return REGISTRY.size();
	}

	public static int getAdditionCount() {
		return ADDITIONS.length;
	}

	/**
	 * Part counts for page 1 (power-ups) and page 2 (additions), each ceil(count / 14). For
	 * example, 30 power-ups and 3 additions give {3, 1}. These match the lengths of the arrays in
	 * getPowerupPanelPagePartLimits.
	 */
	public static int[] getPowerupPanelPagePartCounts() {
		return new int[]{(int) Math.ceil((double) getPowerupCount() / POWERUP_PANEL_SIZE), (int) Math.ceil((double) getAdditionCount() / POWERUP_PANEL_SIZE)};
	}

	public static int[][] getPowerupPanelPagePartLimits() {
		// Index 0 holds the power-up page and index 1 the additions page. debug prints them with
		// pageIndex i.
		return new int[][]{getPartLimitList(getPowerupCount()), getPartLimitList(getAdditionCount())};
	}

	public static boolean isPowerUp(String id) {
		return REGISTRY.containsKey(id);
	}

	public static boolean isPowerUpToken(Item item) {
		for (int i = 0; i < PowerupConstants.POWERUP_TOKENS.length; i++) {
			Item currentToken = PowerupConstants.POWERUP_TOKENS[i];

			if (currentToken == item) {
				return true;
			}
		}

		return false;
	}

	public static boolean isAddition(Item item) {
		for (int i = 0; i < ADDITIONS.length; i++) {
			Item currentAddition = ADDITIONS[i];

			if (currentAddition == item) {
				return true;
			}
		}

		return false;
	}

	public static PowerUpItem getItem(String powerUpId) {
		return REGISTRY.get(powerUpId);
	}

	public static Component getAdditionalMessage(String powerUpId) {
		PowerUpItem item = REGISTRY.get(powerUpId);

		if (item != null && item.additionalMsg != null) return item.additionalMsg;

		return Component.empty();
	}

	public static Component getAdditionalMessage(ItemStack stack) {
		String id = TooltipDisplayUtil.getRegistry(stack);

		return getAdditionalMessage(id);
	}

	/**
	 * Pitch rises 0.25 per rarity: rarity 0 gives 0.5, and rarity 2 gives 1.0.
	 */
	public static float getUpgradeSoundPitch(int rarity) {
		return (float) (0.5D + (0.25D * rarity));
	}

	/**
	 * The shop page is kept in the entity's persistent data as a double and is 1-based. A missing
	 * tag, or one not stored as a double, gives page 1.
	 */
	public static int getPowerupShopPageIndex(Entity entity) {
		int idx = 1;
		CompoundTag tag = entity.getPersistentData();
		if (tag.contains(PowerupUtils.TAG_POWERUP_SHOP_PAGE_INDEX, CompoundTag.TAG_DOUBLE)) {
			idx = (int) tag.getDouble(PowerupUtils.TAG_POWERUP_SHOP_PAGE_INDEX);
		}

		return idx;
	}

	/**
	 * Same storage rule as the page index: a double tag, with 1 as the default.
	 */
	public static int getPowerupShopPartIndex(Entity entity) {
		int idx = 1;
		CompoundTag tag = entity.getPersistentData();
		if (tag.contains(PowerupUtils.TAG_POWERUP_SHOP_PAGE_PART_INDEX, CompoundTag.TAG_DOUBLE)) {
			idx = (int) tag.getDouble(PowerupUtils.TAG_POWERUP_SHOP_PAGE_PART_INDEX);
		}

		return idx;
	}

	public static Item getBuyItemForAdditions() {
		return ErdemiumAdventuresModItems.OVERHEATED_DIAMOND.get();
	}

	public static int getBuyCountForAdditions() {
		return 8;
	}

	/**
	 * Page 1 means power-ups; any other page number is treated as the additions page.
	 */
	public static int getPowerupShopPageHighestIndex(int page) {
		return page == 1 ? REGISTRY.size() : ADDITIONS.length;
	}

	public static Map<String, PowerupUtils.PowerUpItem> createRandomizedRegistry(long seed) {
		List<Map.Entry<String, PowerUpItem>> entries = new ArrayList<>(REGISTRY.entrySet());

		// Each key is ranked by a number drawn from the seed and that key alone, so the order is
		// consistent and the same seed always gives the same order.
		entries.sort(Comparator.comparingLong(e -> new Random(seed ^ e.getKey().hashCode()).nextLong()));

		// The same PowerUpItem objects are reused. Only the key order differs from REGISTRY.
		Map<String, PowerUpItem> randomized = new LinkedHashMap<>();

		for (Map.Entry<String, PowerUpItem> entry : entries) {
			randomized.put(entry.getKey(), entry.getValue());
		}

		return randomized;
	}

	public static String getNthPowerupRegistryName(int index) {
		return PowerupUtils.getNthPowerupRegistryName(index, REGISTRY);
	}

	/**
	 * Finds the key at position index by walking the map in iteration order, which costs up to
	 * O(n) per call. An out-of-range index returns an empty string.
	 */
	public static String getNthPowerupRegistryName(int index, Map<String, PowerupUtils.PowerUpItem> registry) {
		if (index < 0 || index >= registry.size()) {
			return "";
		}

		int i = 0;

		for (String key : registry.keySet()) {
			if (i == index) {
				return key;
			}

			i++;
		}

		return null;
	}

	/**
	 * Indexes outside 0..ADDITIONS.length-1 return AIR instead of throwing.
	 */
	public static Item getNthAddition(int index) {
		boolean flag = 0 <= index && index <= ADDITIONS.length - 1;

		return flag ? ADDITIONS[Math.max(0, Math.min(index, ADDITIONS.length - 1))] : Items.AIR;
	}

	/**
	 * Out-of-range rarities are clamped: a negative value picks the first blob type, and a
	 * too-large value picks the last.
	 */
	public static EntityType getTokenBlobOfRarity(int rarity) {
		int normalizedIndex = Math.max(0, Math.min(rarity, PowerupConstants.TOKEN_BLOBS.length - 1));

		return PowerupConstants.TOKEN_BLOBS[normalizedIndex];
	}

	public static EntityType getTokeniteOfRarity(int rarity) {
		int normalizedIndex = Math.max(0, Math.min(rarity, PowerupConstants.TOKENITES.length - 1));

		return PowerupConstants.TOKENITES[normalizedIndex];
	}

	/**
	 * Reverse of getTokenBlobOfRarity: the array index is the rarity, and -1 means the entity is
	 * not a token blob.
	 */
	public static int getRarityOfTokenBlob(Entity entity) {
		EntityType type = entity.getType();

		for (int i = 0; i < PowerupConstants.TOKEN_BLOBS.length; i++) {
			if (PowerupConstants.TOKEN_BLOBS[i] == type) {
				return i;
			}
		}

		return -1;
	}

	public static int getRarityOfTokenite(Entity entity) {
		EntityType type = entity.getType();

		for (int i = 0; i < PowerupConstants.TOKENITES.length; i++) {
			if (PowerupConstants.TOKENITES[i] == type) {
				return i;
			}
		}

		return -1;
	}

	/**
	 * Compounds percentPerLevel once per level above 1. Example: initial 10, 10%, level 3 gives 10
	 * * 1.1^2 = 12.1, which stays 12.1 with two decimals or rounds to 12 without them. Level 1
	 * gives 10 after rounding. A level below 1 returns the initial value with no rounding.
	 */
	public static double computeLeveledValue(double initialValue, double percentPerLevel, int level, boolean allowTwoDecimals) {
		if (level < 1) {
			return initialValue;
		}

		double multiplier = (100.0D + percentPerLevel) / 100.0D;
		double raw = initialValue * Math.pow(multiplier, level - 1);

		// Two-decimal mode rounds through value * 100. The other mode rounds to a whole number,
		// and the long from Math.round is widened back to double.
		return allowTwoDecimals ? Math.round(raw * 100.0D) / 100.0D : Math.round(raw);
	}

	public static double computeLeveledValueDecimal(double initialValue, int level) {
		return computeLeveledValue(initialValue, PERCENTAGE, level, true);
	}

	/**
	 * Gain from the next level. For initial 10 at level 3: 13.31 - 12.1 = 1.21. The subtraction
	 * can leave floating-point noise, so getStatsAsList formats it with formatNumber.
	 */
	public static double computeLeveledDifferenceDecimal(double initialValue, int level) {
		return computeLeveledValue(initialValue, PERCENTAGE, level + 1, true) - computeLeveledValue(initialValue, PERCENTAGE, level, true);
	}

	public static boolean isStatUpgradable(String powerUpId, String statId) {
		PowerUpItem item = REGISTRY.get(powerUpId);

		if (item == null) return false;

		PowerUpStat stat = item.stats.get(statId);

		if (stat == null) return false;

		return stat.upgradable;
	}

	/**
	 * The level used here is the effective level from getPowerupLevel, so a levelup potion with
	 * uses left can raise the value above the stored level.
	 */
	public static double getPowerupStatValue(ItemStack itemstack, String statId, Entity entity) {
		String powerUpId = TooltipDisplayUtil.getRegistry(itemstack);
		PowerUpItem item = REGISTRY.get(powerUpId);

		if (item == null) return 0.0D;

		PowerUpStat stat = item.stats.get(statId);

		if (stat == null) return 0.0D;

		if (!stat.upgradable) return stat.baseValue;

		int level = getPowerupLevel(itemstack, entity);

		return computeLeveledValueDecimal(stat.baseValue, level);
	}

	/**
	 * Builds one line per stat in registration order, such as " > Damage: 12.1 (+1.21)". The value
	 * itself is appended unformatted. The "(+...)" gain is added only for upgradable stats below
	 * MAX_LEVEL.
	 */
	public static List<String> getStatsAsList(String powerUpId, int level) {
		PowerUpItem item = REGISTRY.get(powerUpId);

		if (item == null) return List.of("Not a power-up.");

		List<String> lines = new ArrayList<>();

		for (Map.Entry<String, PowerUpStat> entry : item.stats.entrySet()) {
			String statId = entry.getKey();
			PowerUpStat stat = entry.getValue();

			double value = stat.upgradable ? computeLeveledValueDecimal(stat.baseValue, level) : stat.baseValue;

			StringBuilder line = new StringBuilder();

			line.append(" > ").append(getStatName(powerUpId, statId)).append(": ").append(value);

			if (stat.upgradable && level < MAX_LEVEL) {
				line.append(" (+").append(formatNumber(computeLeveledDifferenceDecimal(stat.baseValue, level), 2)).append(")");
			}

			lines.add(line.toString());
		}

		return lines;
	}

	/**
	 * Divides damage by the registry cooldown, not the stack's last_cooldown. The result is 0 when
	 * the cooldown is 0, and also for an unregistered id, whose cooldown is -1.
	 */
	public static double getDps(ItemStack powerup, Entity entity) {
		String id = TooltipDisplayUtil.getRegistry(powerup);

		double damage = getPowerupStatValue(powerup, "damage", entity);
		double cooldown = getPowerupCooldown(id);
		double dps = 0.0D;

		if (cooldown > 0.0D) {
			dps = damage / cooldown;
		}

		return dps;
	}

	/**
	 * The id must contain ':'. Without one, parts[1] throws ArrayIndexOutOfBoundsException.
	 */
	public static String getPowerupDescription(String powerUpId) {
		String[] parts = powerUpId.split(":");

		return Component.translatable("powerups." + parts[0] + "." + parts[1] + ".desc").getString();
	}

	public static String getStatName(String powerUpId, String statId) {
		String[] parts = powerUpId.split(":");

		return Component.translatable("powerups." + parts[0] + "." + parts[1] + ".stat." + statId).getString();
	}

	public static String getRarityName(int rarity) {
		return Component.translatable("powerups.erdemium_adventures.rarity" + rarity).getString();
	}

	/**
	 * Builds a pattern like "##.##" with optional digits, so trailing zeros are dropped. For
	 * example, 2.0 prints "2", 1.5 prints "1.5" and 1.21 prints "1.21".
	 */
	public static String formatNumber(double num, int decimals) {
		StringBuilder pattern = new StringBuilder("##");

		if (decimals > 0) pattern.append(".");

		for (int i = 0; i < decimals; i++) pattern.append("#");

		return new DecimalFormat(pattern.toString()).format(num);
	}

	/**
	 * Effective level. While levelup uses remain, the level is the higher of the displayed player
	 * level and the stored (or default) level. Otherwise it is the stored level, or the rarity
	 * default when no tag exists. Example: default 3, stored 5, player level 8 with 2 uses left
	 * gives 8; with no uses it gives 5. The result is clamped to defLvl..MAX_LEVEL.
	 */
	public static int getPowerupLevel(ItemStack itemstack, Entity entity) {
		CompoundTag tag = itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();

		boolean levelTagExists = tag.contains(TAG_POWERUP_LEVEL);

		int rarity = getPowerupRarity(TooltipDisplayUtil.getRegistry(itemstack));
		int powLvl = getActualPowerupLevel(itemstack);
		// Safe to index because getPowerupRarity already clamps the rarity into range.
		int defLvl = PowerupConstants.DEFAULT_LEVELS[rarity];
		// Power drain makes this 1, which removes the player-level boost above.
		int playerLvl = getDisplayedPlayerLevel(entity);
		int Uses = getLevelupRemainingUses(itemstack);

		int lvl;

		if (Uses > 0) lvl = Math.max(playerLvl, levelTagExists ? powLvl : defLvl);
		else if (!levelTagExists) lvl = defLvl;
		else lvl = powLvl;

		return Math.min(MAX_LEVEL, Math.max(defLvl, lvl));
	}

	/**
	 * Stored level, ignoring any boosts. A missing tag gives the rarity default, a stored value
	 * below the default is raised to it, and values above MAX_LEVEL are capped.
	 */
	public static int getActualPowerupLevel(ItemStack itemstack) {
		CompoundTag tag = itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();

		boolean levelTagExists = tag.contains(TAG_POWERUP_LEVEL);

		int rarity = getPowerupRarity(TooltipDisplayUtil.getRegistry(itemstack));
		int powLvl = tag.getInt(TAG_POWERUP_LEVEL);
		int defLvl = PowerupConstants.DEFAULT_LEVELS[rarity];

		int lvl;

		lvl = !levelTagExists ? defLvl : powLvl;

		return Math.min(MAX_LEVEL, Math.max(defLvl, lvl));
	}

	/**
	 * Unregistered ids count as rarity 0. Registered rarities are clamped into the range shared by
	 * the rarity-indexed arrays.
	 */
	public static int getPowerupRarity(String powerUpId) {
		PowerUpItem item = REGISTRY.get(powerUpId);

		if (item == null) return 0;

		return Math.max(0, Math.min(item.rarity, RARITY_AMOUNT - 1));
	}

	/**
	 * RARITY_COLORS is indexed directly here. Values from getPowerupRarity are already within
	 * 0..RARITY_AMOUNT-1.
	 */
	public static ChatFormatting getPowerupRarityColor(int rarity) {
		return PowerupConstants.RARITY_COLORS[rarity];
	}

	public static int getPowerupActivationMethod(String powerUpId) {
		PowerUpItem item = REGISTRY.get(powerUpId);

		if (item == null) return 0;

		return Math.max(0, item.activationMethod);
	}

	public static String getPowerupActivationMethodName(int method) {
		return Component.translatable(
			"powerups.erdemium_adventures.activation_method" + method
		).getString();
	}

	/**
	 * A "last_cooldown" value on the stack overrides the registry cooldown. An unregistered id
	 * returns -1, and negative cooldowns become 0.
	 */
	public static double getPowerupCooldown(ItemStack powerup) {
		PowerUpItem item = REGISTRY.get(TooltipDisplayUtil.getRegistry(powerup));

		if (item == null) return -1.0D;

		double cooldown = item.cooldown;

		CompoundTag tag = powerup.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();

		boolean lastCooldownTagExists = tag.contains("last_cooldown");

		if (lastCooldownTagExists) cooldown = tag.getDouble("last_cooldown");

		return Math.max(0.0D, cooldown);
	}

	/**
	 * Registry-only cooldown. Any per-stack "last_cooldown" is ignored.
	 */
	public static double getPowerupCooldown(String powerUpId) {
		PowerUpItem item = REGISTRY.get(powerUpId);

		if (item == null) return -1.0D;

		double cooldown = item.cooldown;

		return Math.max(0.0D, cooldown);
	}

	/**
	 * Converts the player's remaining cooldown fraction into seconds. Example: base 10 with the
	 * reducer active and no drain gives 10 * 0.6 = 6, and at half remaining ceil(3.0) = 3. With
	 * drain and no reducer it gives 10 * 3 = 30, and at half remaining 15.
	 */
	public static int getRemainingCooldownInSeconds(ItemStack itemstack, Entity entity) {
		String id = TooltipDisplayUtil.getRegistry(itemstack);
		boolean fast = getCooldownReducerRemainingUses(itemstack) > 0;
		boolean powerDrain = entity instanceof LivingEntity le && le.hasEffect(ErdemiumAdventuresModMobEffects.POWER_DRAIN);

		// With the reducer or power drain active, the registry cooldown is used and the stack's
		// last_cooldown is ignored.
		double cooldown = fast || powerDrain ? PowerupUtils.getPowerupCooldown(id) : PowerupUtils.getPowerupCooldown(itemstack);

		cooldown *= powerDrain ? POWER_DRAIN_DEBUFF : 1.0D;

		double percentage = fast ? 1.0D - COOLDOWN_REDUCER_BUFF_PERCENTAGE / 100.0D : 1.0D;

		// Only players have item cooldowns. Any other entity gets fraction 0, so the result is 0
		// seconds.
		return (int) Math.ceil((entity instanceof Player plr ? plr.getCooldowns().getCooldownPercent(itemstack, 0.0F) : 0.0F) * cooldown * percentage);
	}

	/**
	 * Moves to ticks (20 per second), subtracts the used-ticks counter, then rounds back up to
	 * seconds. Example: an extended 5 s duration is 10 s, or 200 ticks; with 150 used, 50 / 20 =
	 * 2.5 rounds up to 3.
	 */
	public static int getRemainingDurationInSeconds(ItemStack itemstack, Entity entity) {
		String id = TooltipDisplayUtil.getRegistry(itemstack);

		CompoundTag tag = itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();

		double duration = PowerupUtils.getPowerupDuration(itemstack);
		double newDuration = 0.0;

		if (tag.contains(OFFHAND_TICK_POWERUPS_USED_TICKS)) newDuration = tag.getDouble(OFFHAND_TICK_POWERUPS_USED_TICKS);

		return (int) Math.ceil((duration * 20.0D - newDuration) / 20.0D);
	}

	public static double getPowerupDuration(String powerUpId) {
		PowerUpItem item = REGISTRY.get(powerUpId);

		if (item == null) return -1.0D;

		double duration = item.duration;

		return Math.max(0.0D, duration);
	}

	public static double getPowerupDuration(ItemStack itemstack) {
		PowerUpItem item = REGISTRY.get(TooltipDisplayUtil.getRegistry(itemstack));

		if (item == null) return -1.0D;

		// A duration extender potion doubles the registry duration for this stack only.
		double duration = item.duration * (extended(itemstack) ? DURATION_EXTENDER_MULTIPLIER : 1.0D);

		return Math.max(0.0D, duration);
	}

	/**
	 * Cooldown wins when both are positive. Unregistered ids return -1 for both, so they give
	 * "neither".
	 */
	public static String hasCooldownOrDuration(String powerUpId) {
		String res = "neither";

		double cooldown = getPowerupCooldown(powerUpId);
		double duration = getPowerupDuration(powerUpId);

		if (cooldown > 0.0D) res = "cooldown";
		else if (duration > 0.0D) res = "duration";

		return res;
	}

	public static boolean isCooldownable(String powerUpId) {
		return hasCooldownOrDuration(powerUpId).equals("cooldown");
	}

	public static boolean isDurationable(String powerUpId) {
		return hasCooldownOrDuration(powerUpId).equals("duration");
	}

	public static boolean isDurationableOrCooldownable(String powerUpId) {
		return isDurationable(powerUpId) || isCooldownable(powerUpId);
	}

	/**
	 * Also true for ids that are not registered.
	 */
	public static boolean isNeitherDurationableNorCooldownable(String powerUpId) {
		return !isDurationable(powerUpId) && !isCooldownable(powerUpId);
	}

	/**
	 * The rarity is clamped first, so the index into POWERUP_TOKENS stays in range for any id.
	 */
	public static Item getRequiredUpgradeTokenForPowerup(String powerUpId) {
		int rarity = getPowerupRarity(powerUpId);

		return PowerupConstants.POWERUP_TOKENS[rarity];
	}

	public static Item getRequiredExchangeTokenForPowerup(String powerUpId) {
		int rarity = getPowerupRarity(powerUpId);

		return PowerupConstants.EXCHANGE_TOKENS[rarity];
	}

	/**
	 * The cost index is the number of levels gained above the rarity default, which is never
	 * negative because the actual level is at least defLvl. Example: default 3 at level 5 uses
	 * cost index 2. Levels past the end of the cost table reuse its last entry.
	 */
	public static int getRequiredTokensToUpgradeForPowerup(ItemStack powerup) {
		int lvl = getActualPowerupLevel(powerup);
		int rarity = getPowerupRarity(TooltipDisplayUtil.getRegistry(powerup));
		int defLvl = PowerupConstants.DEFAULT_LEVELS[rarity];
		int index = lvl - defLvl;
		int len = PowerupConstants.LEVEL_TOKEN_COSTS[rarity].length;

		return (PowerupConstants.LEVEL_TOKEN_COSTS[rarity][(Math.min(index, len - 1))]);
	}

	public static int getRequiredTokensToBuyForPowerup(String powerupId) {
		int rarity = getPowerupRarity(powerupId);

		return PowerupConstants.BUY_COSTS[rarity];
	}

	/**
	 * Reads the levelup potion's remaining uses from the stack. A missing tag means 0, which turns
	 * off the player-level boost in getPowerupLevel.
	 */
	public static int getLevelupRemainingUses(ItemStack powerup) {
		int Uses = 0;

		CompoundTag tag = powerup.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();

		if (!tag.contains(TAG_LEVELUP_REMAINING_USES)) Uses = 0;
		else Uses = tag.getInt(TAG_LEVELUP_REMAINING_USES);

		return Uses;
	}

	public static int getCooldownReducerRemainingUses(ItemStack powerup) {
		int Uses = 0;

		CompoundTag tag = powerup.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();

		if (!tag.contains(TAG_COOLDOWN_REDUCER_REMAINING_USES)) Uses = 0;
		else Uses = tag.getInt(TAG_COOLDOWN_REDUCER_REMAINING_USES);

		return Uses;
	}

	/**
	 * True only when the stack holds a true duration-extended flag. A missing tag counts as not
	 * extended.
	 */
	public static boolean extended(ItemStack powerup) {
		boolean extended = false;

		CompoundTag tag = powerup.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();

		if (!tag.contains(TAG_DURATION_EXTENDER_EXTENDED)) extended = false;
		else extended = tag.getBoolean(TAG_DURATION_EXTENDER_EXTENDED);

		return extended;
	}

	/**
	 * Sums the whole upgrade cost table for one rarity. The rarity is used as an index without
	 * clamping.
	 */
	public static int getTotalTokensForRarity(int rarity) {
		int total = 0;
		int[] RARITY_COSTS = PowerupConstants.LEVEL_TOKEN_COSTS[rarity];

		for (int i = 0; i < RARITY_COSTS.length; i++) {
			total += RARITY_COSTS[i];
		}

		return total;
	}

	/**
	 * Points gained from the next upgrade: the rarity's multiplier times that upgrade's token
	 * cost.
	 */
	public static int getPointIncreaseForPowerup(ItemStack powerup) {
		int rarity = getPowerupRarity(TooltipDisplayUtil.getRegistry(powerup));

		return PowerupConstants.UPGRADE_MULTIPLIERS[rarity] * getRequiredTokensToUpgradeForPowerup(powerup);
	}

	/**
	 * Rarities whose upgrade path costs more tokens are picked more often. Example: weights [10,
	 * 30] give roll 0..9 for rarity 0 and roll 10..39 for rarity 1. Random.nextInt throws unless
	 * totalWeight is positive.
	 */
	public static Item getRandomPowerupToken(Random random) {
		int rarityCount = PowerupUtils.RARITY_AMOUNT;
		int[] weights = new int[rarityCount];
		int totalWeight = 0;

		// weight each rarity by its total upgrade token cost
		for (int r = 0; r < rarityCount; r++) {
			int w = PowerupUtils.getTotalTokensForRarity(r);

			weights[r] = w;
			totalWeight += w;
		}

		// pick random token with weights from getTotalTokensForRarity
		int roll = random.nextInt(totalWeight);
		int cumulative = 0;

		for (int r = 0; r < rarityCount; r++) {
			cumulative += weights[r];

			if (roll < cumulative) {
				return PowerupConstants.POWERUP_TOKENS[r];
			}
		}

		return PowerupConstants.POWERUP_TOKENS[0]; // fallback
	}

	/**
	 * Uses the same weighting as getRandomPowerupToken but returns the fragment of the chosen
	 * rarity.
	 */
	public static Item getRandomPowerupTokenFragment(Random random) {
		int rarityCount = PowerupUtils.RARITY_AMOUNT;
		int[] weights = new int[rarityCount];
		int totalWeight = 0;

		// weight each rarity by its total upgrade token cost
		for (int r = 0; r < rarityCount; r++) {
			int w = PowerupUtils.getTotalTokensForRarity(r);

			weights[r] = w;
			totalWeight += w;
		}

		// pick random token with weights from getTotalTokensForRarity
		int roll = random.nextInt(totalWeight);
		int cumulative = 0;

		for (int r = 0; r < rarityCount; r++) {
			cumulative += weights[r];

			if (roll < cumulative) {
				return PowerupConstants.POWERUP_TOKEN_FRAGMENTS[r];
			}
		}

		return PowerupConstants.POWERUP_TOKEN_FRAGMENTS[0]; // fallback
	}

	/**
	 * Items that are not tokens also give 0, so this result cannot tell rarity 0 from a non-token.
	 * isPowerUpToken makes that distinction.
	 */
	public static int convertPowerupTokenToRarity(Item token) {
		int rarity = 0;

		for (int i = 0; i < PowerupConstants.POWERUP_TOKENS.length; i++) {
			if (PowerupConstants.POWERUP_TOKENS[i] == token) {
				rarity = i;

				break;
			}
		}

		return rarity;
	}

	/**
	 * Client side only. It returns the local player, which is null when no world is loaded.
	 */
	@OnlyIn(Dist.CLIENT)
	public static Player getCurrentPlayer() {
		return Minecraft.getInstance().player;
	}

	public static boolean willProbablyCrashOnPowerups() {
		return false;
	}

	public static boolean hasPowerDrain(Entity player) {
		return player instanceof LivingEntity le && le.hasEffect(ErdemiumAdventuresModMobEffects.POWER_DRAIN);
	}

	/**
	 * A null entity counts as level 1. The stored level is truncated to int and clamped to
	 * 1..MAX_LEVEL.
	 */
	public static int getPlayerLevel(Entity player) {
		int lvl = 1;

		if (player != null) {
			lvl = (int) player.getData(ErdemiumAdventuresModVariables.PLAYER_VARIABLES).PlayerLevel;
		}

		return Math.max(1, Math.min(lvl, MAX_LEVEL));
	}

	/**
	 * Under power drain the level shown and used for boosts is 1, whatever the stored level is.
	 */
	public static int getDisplayedPlayerLevel(Entity player) {
		int lvl = 1;

		if (player != null) {
			boolean hasPowerDrain = hasPowerDrain(player);

			lvl = hasPowerDrain ? 1 : getPlayerLevel(player);
		}

		return Math.max(1, Math.min(lvl, MAX_LEVEL));
	}

	public static int getPlayerPoints(Entity player) {
		return (int) player.getData(ErdemiumAdventuresModVariables.PLAYER_VARIABLES).PlayerPoints;
	}

	public static int getRequiredPointsToLevelUp(Entity player) {
		int lvl = getPlayerLevel(player);

		return calculateRequiredPointsToLevelUp(lvl);
	}

	/**
	 * Levels below 1 are treated as 1. Inside the table, level 3 needs 180 and level 14 needs
	 * 3600. Beyond the table, each level adds the last table step plus 100: (3600 - 3000) + 100 =
	 * 700, so level 15 needs 4300 and level 16 needs 5000.
	 */
	public static int calculateRequiredPointsToLevelUp(int level) {
		level = Math.max(1, level);

		int maxLength = PLAYER_LEVEL_REQUIRED_POINTS.length;

		// Within defined range
		if (level <= maxLength) {
			return PLAYER_LEVEL_REQUIRED_POINTS[level - 1];
		}

		// Beyond defined range - calculate linear increase
		int maxPoints = PLAYER_LEVEL_REQUIRED_POINTS[maxLength - 1];
		int difference = (PLAYER_LEVEL_REQUIRED_POINTS[maxLength - 1] - PLAYER_LEVEL_REQUIRED_POINTS[maxLength - 2]) + 100;

		return maxPoints + (level - maxLength) * difference;
	}

	/**
	 * Sums the costs of levels 1 through MAX_LEVEL-1, which is everything needed to reach
	 * MAX_LEVEL. With the current table that is 16860, and no extrapolated levels are involved.
	 */
	public static int calculateTotalPoints() {
		int points = 0;

		for (int i = 1; i < MAX_LEVEL; i++) {
			points += calculateRequiredPointsToLevelUp(i);
		}

		return points;
	}
}
