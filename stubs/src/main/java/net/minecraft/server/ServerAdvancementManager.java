// Stand-in for Minecraft's net.minecraft.server.ServerAdvancementManager, not the real one: advancements are read from data/<namespace>/advancement/<path>.json on first lookup.
package net.minecraft.server;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Optional<AdvancementHolder>> advancements = new HashMap<>();

	public AdvancementHolder get(ResourceLocation id) {
		return advancements.computeIfAbsent(id, k -> {
			try (InputStream in = getClass().getClassLoader().getResourceAsStream("data/" + k.getNamespace() + "/advancement/" + k.getPath() + ".json")) {
				if (in == null)
					return Optional.empty();
				JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
				JsonObject title = json.has("display") ? json.getAsJsonObject("display").getAsJsonObject("title") : null;
				// Reads only a title's translate key or text, dropping the arguments, siblings and
				// style that the game would parse.
				return Optional.of(new AdvancementHolder(k, json.getAsJsonObject("criteria").keySet(), title == null ? Component.literal(k.toString()) : title.has("translate") ? Component.translatable(title.get("translate").getAsString()) : Component.literal(title.get("text").getAsString())));
			} catch (java.io.IOException e) {
				throw new java.io.UncheckedIOException(e);
			}
		}).orElse(null);
	}
}
