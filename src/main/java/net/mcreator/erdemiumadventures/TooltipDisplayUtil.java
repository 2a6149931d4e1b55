/*
 * Builds extra tooltip lines for item stacks on the client. The tooltip event hands the stack and
 * the live tooltip list to display, which appends sections in a fixed order: powerup details, food
 * effects, this mod's enchantment descriptions, translated per-item lines, tag lines, then stored
 * commands. Every section appends to the same list, so the call order in display is the on-screen
 * order. The public helpers split "namespace:path" registry ids and build translation keys.
 * translationKeyExists decides which optional lines appear at all.
 */
package net.mcreator.erdemiumadventures;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModItems;
import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

@EventBusSubscriber(Dist.CLIENT)
public class TooltipDisplayUtil {
    /**
     * Suffix for per-item tooltip keys, e.g. item.erdemium_adventures.foo.erdemium_tooltip, or
     * erdemium_tooltip1, erdemium_tooltip2 and so on for numbered lines.
     */
    public static final String TOOLTIP_PREFIX = "erdemium_tooltip";

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        // The event's own tooltip list is passed, so every line display adds shows up in the
        // tooltip being built.
        display(event, event.getEntity(), event.getItemStack(), event.getToolTip());
    }

    /**
     * Entry point for callers that have no tooltip event; it passes null in place of the event.
     */
    public static void display(Entity entity, ItemStack itemstack, List<Component> tooltip) {
        display(null, entity, itemstack, tooltip);
    }

    /**
     * Splits the registry key at its colon, e.g. minecraft:diamond gives item.minecraft.diamond.
     */
    public static String getTranslationKeyForItem(ItemStack itemstack) {
        String registry = getRegistry(itemstack);
        String[] parts = registry.split("\\:");
        String namespace = parts[0];
        String itemID = parts[1];
        return "item." + namespace + "." + itemID;
    }

    /**
     * Prefers the block key when it has a translation, e.g. for minecraft:iron_ore it returns
     * block.minecraft.iron_ore, otherwise item.minecraft.iron_ore; used to name the ore detector's
     * calibrated ore.
     */
    public static String getTranslationKeyForBlockItem(ItemStack itemstack) {
        String registry = getRegistry(itemstack);
        String[] parts = registry.split("\\:");
        String namespace = parts[0];
        String itemID = parts[1];
        String t1 = "block."+namespace+"."+itemID;
        String t2 = "item."+namespace+"."+itemID;
        return translationKeyExists(t1) ? t1 : t2;
    }

    public static String getNamespace(ItemStack itemstack) {
        return getRegistry(itemstack).split("\\:")[0];
    }

    public static String getRawId(ItemStack itemstack) {
        return getRegistry(itemstack).split("\\:")[1];
    }

    public static String getNamespace(String id) {
        return id.split("\\:")[0];
    }

    /**
     * An id with no colon has no second part, so indexing [1] throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String getRawId(String id) {
        return id.split("\\:")[1];
    }

    public static String getRegistry(ItemStack itemstack) {
        // The item's registry key as "namespace:path"; every key helper above builds on this
        // string.
        return BuiltInRegistries.ITEM.getKey(itemstack.getItem()).toString();
    }

    public static Item convertRegistry(String id) {
        return BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(id));
    }

    /**
     * Drops the first and last characters of the display name, which for getDisplayName are the
     * surrounding square brackets, e.g. "[Diamond]" (length 9) keeps indices 1 to 7, giving
     * "Diamond"; names of two characters or fewer give "".
     */
    public static String trimDisplayName(ItemStack itemstack) {
        String rawName = itemstack.getDisplayName().getString();
        String newName = "";

        int length = rawName.length();
        for (int i = 0; i < length; i++) {
            if (i == 0 || i == length-1) continue;
            newName += rawName.charAt(i);
        }
        return newName;
    }

    private static void display(@Nullable Event event, Entity entity, ItemStack itemstack, List<Component> tooltip) {
        // With no list to append to there is nothing to do.
        if (tooltip == null) return;

        String id = getRegistry(itemstack);

        boolean isPowerup = PowerupUtils.isPowerUp(id);
        boolean isFoodWithEffect = FoodEffects.hasFoodEffects(itemstack);

        if (isPowerup) {
            powerupTooltips(id, entity, itemstack, tooltip);
        }

        if (isFoodWithEffect) {
            foodTooltips(itemstack, tooltip);
        }
        enchantTooltips(itemstack, tooltip);

        // The per-item lines take the colour of the stack's rarity.
        ChatFormatting color = itemstack.getRarity().color();

        String itemTranslationKey = getTranslationKeyForItem(itemstack);
        String tooltipTranslationKey = itemTranslationKey+"."+TOOLTIP_PREFIX;

        // The unsuffixed key wins; numbered keys are read only when it is missing, starting at 1
        // and stopping at the first gap, e.g. keys 1 and 2 present with 3 missing give two lines,
        // while a missing key 1 gives none even if key 2 exists.
        if (translationKeyExists(tooltipTranslationKey)) {
            Component comp = Component.translatable(tooltipTranslationKey).withStyle(color);
            tooltip.add(comp);
        } else {
            int i =1;
            tooltipTranslationKey = itemTranslationKey+"."+TOOLTIP_PREFIX+i;

            while (translationKeyExists(tooltipTranslationKey)) {
                Component comp = Component.translatable(tooltipTranslationKey).withStyle(color);
                tooltip.add(comp);
                i++;
                tooltipTranslationKey = itemTranslationKey+"."+TOOLTIP_PREFIX+i;
            }
        }

        tagTooltips(itemstack, tooltip);

        commandTooltips(itemstack, tooltip);
    }

    public static boolean translationKeyExists(String key) {
        // A missing key translates to the key text itself, so any other result means a translation
        // exists; a translation that equals its own key reads as missing.
        return !Component.translatable(key).getString().equals(key);
    }

    private static void foodTooltips(ItemStack itemstack, List<Component> tooltip) {
        List<Component> tooltips = FoodEffects.tooltipLines(itemstack);
        for (int i = 0; i < tooltips.size(); i++) {
            tooltip.add(tooltips.get(i));
        }
    }
    /**
     * Collects every value first, then appends lines in a fixed order: description, rarity, level,
     * remaining potion and reducer uses, activation method, cooldown or duration, remaining time,
     * stats, DPS, upgrade costs and ore detector extras.
     */
    private static void powerupTooltips(String id, Entity entity, ItemStack itemstack, List<Component> tooltip) {
        int lvl = PowerupUtils.getPowerupLevel(itemstack, entity);
        int actual_lvl = PowerupUtils.getActualPowerupLevel(itemstack);
        boolean maxed = actual_lvl >= PowerupUtils.MAX_LEVEL;
        double cooldown = PowerupUtils.getPowerupCooldown(id);
        double duration = PowerupUtils.getPowerupDuration(itemstack);
        int rarity = PowerupUtils.getPowerupRarity(id);
        int activationMethod = PowerupUtils.getPowerupActivationMethod(id);
        double dps = PowerupUtils.getDps(itemstack, entity);
        int levelupPotionUses = PowerupUtils.getLevelupRemainingUses(itemstack);
        int cooldownReducerUses = PowerupUtils.getCooldownReducerRemainingUses(itemstack);
        boolean extended = PowerupUtils.extended(itemstack);
        int remainingCooldownSecs = PowerupUtils.getRemainingCooldownInSeconds(itemstack, entity);
        int remainingDurationSecs = PowerupUtils.getRemainingDurationInSeconds(itemstack, entity);
        // Boosted means the effective level is above the stored one, which selects the two-level
        // line and purple stats below.
        boolean boosted = lvl > actual_lvl;
        String cooldownOrDuration = PowerupUtils.hasCooldownOrDuration(id);
        boolean cooldownable = PowerupUtils.isCooldownable(id);
        boolean durationable = PowerupUtils.isDurationable(id);
        boolean drain = PowerupUtils.hasPowerDrain(entity);



        // Changes only the displayed cooldown: a reducer shows 60%, e.g. 20 s becomes 12 s, and
        // power drain then multiplies the result by POWER_DRAIN_DEBUFF.
        if (cooldownReducerUses > 0) {
            double percentage = 0.6;
            cooldown *= percentage;
        }
        if (drain) {
            cooldown *= PowerupUtils.POWER_DRAIN_DEBUFF;
        }
        // DISPLAY
        tooltip.add(Component.literal(PowerupUtils.getPowerupDescription(id)).withStyle(ChatFormatting.AQUA));
        tooltip.add(Component.literal(PowerupUtils.getRarityName(rarity)).withStyle(PowerupUtils.getPowerupRarityColor(rarity)));

        // At MAX_LEVEL the maxed key and green are used in both branches; otherwise a potion boost
        // shows the effective and stored levels together.
        if (levelupPotionUses > 0 && boosted) {
            tooltip.add(Component.translatable(maxed ? "powerups.erdemium_adventures.level_maxed" : "powerups.erdemium_adventures.level_with_potion",lvl, actual_lvl).withStyle(maxed ? ChatFormatting.GREEN : ChatFormatting.DARK_PURPLE));
        } else {
            tooltip.add(Component.translatable(maxed ? "powerups.erdemium_adventures.level_maxed" : "powerups.erdemium_adventures.level",lvl).withStyle(maxed ? ChatFormatting.GREEN : ChatFormatting.BLUE));
        }

        if (levelupPotionUses > 0) {
            tooltip.add(Component.translatable("powerups.erdemium_adventures.levelup_potion_remaining_uses", levelupPotionUses).withStyle(ChatFormatting.LIGHT_PURPLE));
        }

        if (cooldownReducerUses > 0) {
            tooltip.add(Component.translatable("powerups.erdemium_adventures.cooldown_reducer_remaining_uses", cooldownReducerUses).withStyle(ChatFormatting.AQUA));
        }

        tooltip.add(Component.literal(PowerupUtils.getPowerupActivationMethodName(activationMethod)).withStyle(ChatFormatting.AQUA));

        // Cooldown wins over duration, so a powerup that is both shows only its cooldown line.
        if (cooldownable || durationable) {
            if (cooldownable) {
                tooltip.add(Component.translatable("powerups.erdemium_adventures.cooldown", PowerupUtils.formatNumber(cooldown,0)).withStyle(cooldownReducerUses > 0 ? ChatFormatting.BLUE : ChatFormatting.YELLOW));
            } else if (durationable) {
                tooltip.add(Component.translatable("powerups.erdemium_adventures.duration", PowerupUtils.formatNumber(duration,0)).withStyle(extended ? ChatFormatting.GREEN : ChatFormatting.GOLD));
            }
        }
        
        // The remaining cooldown shows only when hasCooldownOrDuration reports "cooldown" and time
        // is left.
        if (remainingCooldownSecs > 0 && cooldownOrDuration.equals("cooldown")) {
            tooltip.add(Component.translatable("powerups.erdemium_adventures.remaining_cooldown", remainingCooldownSecs).withStyle(ChatFormatting.RED));
        }
        // The remaining duration is hidden while it still equals the full duration, e.g. with a 30
        // s duration, 30 remaining shows nothing and 29 shows a line.
        if (remainingDurationSecs > 0 && remainingDurationSecs < duration && durationable) {
            tooltip.add(Component.translatable("powerups.erdemium_adventures.remaining_duration", remainingDurationSecs).withStyle(ChatFormatting.YELLOW));
        }

        for (String line : PowerupUtils.getStatsAsList(id, lvl)) {
            tooltip.add(Component.literal(line).withStyle(boosted ? ChatFormatting.LIGHT_PURPLE : ChatFormatting.WHITE));
        }

        // Shown only for a positive DPS, with two decimals.
        if (dps > 0.0f) {
            tooltip.add(Component.translatable("powerups.erdemium_adventures.dps", PowerupUtils.formatNumber(dps,2)).withStyle(ChatFormatting.WHITE));
        }

        // Upgrade costs are listed only below MAX_LEVEL.
        if (!maxed) {
            tooltip.add(Component.translatable("powerups.erdemium_adventures.required_tokens", PowerupUtils.getRequiredTokensToUpgradeForPowerup(itemstack)).withStyle(ChatFormatting.YELLOW));
            tooltip.add(Component.translatable("powerups.erdemium_adventures.upgrade_point_increase", PowerupUtils.getPointIncreaseForPowerup(itemstack)).withStyle(ChatFormatting.LIGHT_PURPLE));
        }

        if (itemstack.getItem() == ErdemiumAdventuresModItems.ORE_DETECTOR.get()) {
            // The action key is shown by its bound key's text in upper case.
            Component keybind = Component.literal(Component.keybind("key.erdemium_adventures.powerup_action_key").getString().toUpperCase()).withStyle(ChatFormatting.GOLD);
            Component msg = PowerupUtils.getAdditionalMessage(itemstack);
            // The action line is added only when the additional message is not the empty
            // component.
            if (!Component.empty().equals(msg)) {
                final Component keyActionComponent = Component.translatable("powerups.erdemium_adventures.additional_action",keybind,msg).withStyle(ChatFormatting.GREEN);
                tooltip.add(keyActionComponent);
            }
            ItemStack ore = new ItemStack(Items.AIR);
            // copyTag yields a copy of the custom data, so reading the calibrated ore leaves the
            // stack's data as it is.
            CompoundTag tag = itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
            if (tag.contains(PowerupUtils.CALIBRATED_ORE_TAG)) {
                ore = new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(tag.getString(PowerupUtils.CALIBRATED_ORE_TAG)))).copy();
            }

            // AIR stands for "no calibrated ore", so the ore line appears only after a calibrated
            // id resolved to a real item.
            if (ore.getItem() != Items.AIR) {
                String oreName = Component.translatable(getTranslationKeyForBlockItem(ore)).getString();
                tooltip.add(Component.translatable("powerups.erdemium_adventures.ore_detector.calibrated_ore", oreName).withStyle(ChatFormatting.GOLD));
            }
        }
    }

    /**
     * Walks applied enchantments first, then stored ones (as on books), and describes only those
     * in the erdemium_adventures namespace that have a ".desc" translation. The set keys on the
     * path, so an enchantment present in both is described once, in its applied form. Holders
     * without a registry key are skipped.
     */
    private static void enchantTooltips(ItemStack itemstack, List<Component> tooltip) {
        final Set<String> enchants = new HashSet<>();
        ItemEnchantments storedEnchantments = itemstack.getOrDefault(DataComponents.STORED_ENCHANTMENTS, ItemEnchantments.EMPTY);
        for (ItemEnchantments enchantments : List.of(itemstack.getEnchantments(), storedEnchantments)) {
            boolean stored = enchantments == storedEnchantments;
            enchantments.entrySet().forEach(e -> {
                Holder<Enchantment> enchantment = e.getKey();
                enchantment.unwrapKey().ifPresent(key -> {
                    ResourceLocation id = key.location();
                    if (id.getNamespace().equals("erdemium_adventures")) {
                        String path = id.getPath();
                        if (enchants.add(path)) {
                            String translationKey = "enchantment."+id.getNamespace()+"."+path+".desc";
                            if (translationKeyExists(translationKey)) {
                                Component description = Component.translatable(translationKey);
                                // Stored enchantments show the bare description; applied ones show
                                // "name: description" through options.generic_value, with the
                                // description in gray.
                                tooltip.add(stored ? description
                                : Component.translatable("options.generic_value",(enchantment.value()).description(), description.copy().withStyle(ChatFormatting.GRAY)));
                            }
                        }
                    }
                });

            });
        }
    }

    /**
     * For each tag on the item, builds a key with slashes turned into dots, e.g. tag c:ores/iron
     * gives tag.c.ores.iron.erdemium_tooltip, then uses the same single-key-then-numbered rule as
     * the per-item lines, in blue italics.
     */
    private static void tagTooltips(ItemStack itemstack, List<Component> tooltip) {
        itemstack.getItemHolder().tags().forEach(t -> {
            ResourceLocation id = t.location();
            String baseKey = "tag."+id.getNamespace()+"."+id.getPath().replace('/', '.')+".erdemium_tooltip";
            if (translationKeyExists(baseKey)) {
                tooltip.add(Component.translatable(baseKey).withStyle(ChatFormatting.BLUE, ChatFormatting.ITALIC));
            } else {
                int i = 1;
                while (translationKeyExists(baseKey+i)) {
                    tooltip.add(Component.translatable(baseKey+i).withStyle(ChatFormatting.BLUE, ChatFormatting.ITALIC));
                    i++;
                }
            }
        });
    }

    private static void commandTooltips(ItemStack itemstack, List<Component> tooltip) {
        ModDataComponents.CommandsComponent component = itemstack.get(ModDataComponents.COMMANDS);
        // Stacks without the commands component get no command lines.
        if (component == null) return;

        // allMatch is true for an empty list too, so no commands and only blank commands are
        // treated alike: only the command crystal gets a "no command" line.
        if (component.commands().stream().allMatch(String::isBlank)) {
            if (itemstack.getItem() == ErdemiumAdventuresModItems.COMMAND_CRYSTAL.get()) {
                tooltip.add(Component.translatable("item.erdemium_adventures.command_crystal.no_command").withStyle(ChatFormatting.GRAY));
            }
            return;
        }
        tooltip.add(Component.translatable("item.erdemium_adventures.command_crystal.commands").withStyle((Style s) -> s.withColor(TextColor.fromRgb(0xffaa00))));
        for (String command : component.commands()) {
            // Blank entries are skipped, so only real commands are listed.
            if (command.isBlank()) continue;

            String display = "/" + command;
            int hash = display.hashCode();
            // The mask reads the hash as unsigned, and the remainder keeps its low 24 bits as an
            // RGB colour, so a given command always has the same colour; e.g. a hash of -1 becomes
            // 0xFFFFFFFF and then 0xFFFFFF, white.
            long unsigned = hash & 0xFFFFFFFFL;

            int colorInt  = (int) (unsigned % 0x1000000);
            MutableComponent coloredCommand = Component.literal(display).withStyle((Style s) -> s.withColor(TextColor.fromRgb(colorInt)));
            tooltip.add(coloredCommand);
        }
    }
}
