// Stand-in for Minecraft's net.minecraft.server.PlayerAdvancements, not the real one: a player's progress; a finished advancement is shown as a toast line.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;

public class PlayerAdvancements {
	private final Map<AdvancementHolder, AdvancementProgress> progress = new HashMap<>();

	public AdvancementProgress getOrStartProgress(AdvancementHolder advancement) {
		return progress.computeIfAbsent(advancement, a -> new AdvancementProgress(a.criteria()));
	}

	public boolean award(AdvancementHolder advancement, String criterion) {
		AdvancementProgress p = getOrStartProgress(advancement);
		boolean granted = p.grantProgress(criterion);
		if (granted && p.isDone())
			System.out.println("[toast] Advancement Made! " + advancement.title().getString());
		return granted;
	}
}
