// Stand-in for Minecraft's net.minecraft.world.item.enchantment.EnchantmentHelper, not the real one: one enchantment that fits the item, at the highest level the power pays for.
package net.minecraft.world.item.enchantment;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;

/**
 * Unlike vanilla, adds at most one uniformly chosen enchantment with no random bonus from
 * enchantability, and a book is never turned into an enchanted book.
 */
public class EnchantmentHelper {
	public static ItemStack enchantItem(RandomSource random, ItemStack stack, int level, Stream<Holder<Enchantment>> possibleEnchantments) {
		if (!stack.isEnchantable())
			return stack;
		List<Holder<Enchantment>> fitting = possibleEnchantments.filter(e -> e.value().isSupportedItem(stack) && e.value().getMinCost(1) <= level).toList();
		if (fitting.isEmpty())
			return stack;
		Holder<Enchantment> chosen = fitting.get(random.nextInt(fitting.size()));
		int enchantmentLevel = 1;
		while (enchantmentLevel < chosen.value().getMaxLevel() && chosen.value().getMinCost(enchantmentLevel + 1) <= level)
			enchantmentLevel++;
		ItemEnchantments.Mutable enchantments = new ItemEnchantments.Mutable(stack.getEnchantments());
		enchantments.set(chosen, enchantmentLevel);
		stack.set(DataComponents.ENCHANTMENTS, enchantments.toImmutable());
		return stack;
	}
}
