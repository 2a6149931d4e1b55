// Stand-in for Minecraft's net.minecraft.advancements.AdvancementHolder, not the real one: the id, the criteria names and the title of an advancement.
package net.minecraft.advancements;

import java.util.Set;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * The game's record holds an Advancement instead of criteria and a title.
 */
public record AdvancementHolder(ResourceLocation id, Set<String> criteria, Component title) {
}
