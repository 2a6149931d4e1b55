/*
 * Completes an advancement for a server player by awarding each criterion it still lacks. The id
 * string is parsed as a resource location.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class GrantAdvancementProcedure {
	/**
	 * Awards every remaining criterion of the advancement to a server player. Unknown ids and
	 * other entities are ignored.
	 */
	public static void execute(Entity entity, String advancement) {
		if (entity == null || advancement == null)
			return;
		if (entity instanceof ServerPlayer _player) {
			// A well-formed but unknown id yields null and is skipped, while a malformed one makes
			// parse throw.
			AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse(advancement));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				// A finished advancement is left alone, and only missing criteria are awarded.
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
	}
}
