/*
 * In a testing environment and on a Level, reports in chat how many raiders and living Erdemian
 * villagers the raid at the entity's position holds, or that no raid exists there; otherwise it
 * does nothing.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.world.raid.ErdemiaRaid;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class CountRaidersActionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean raidExists = false;
		int count = 0;
		int villagers = 0;
		ErdemiaRaid.Raid raid = null;
		if (IsInTestingEnvironmentProcedure.execute(world, entity) && world instanceof Level _level) {
			raid = ErdemiaRaid.getRaidAt(entity);
			// exists() on the returned raid picks the branch; the counts are only read for a raid
			// that exists.
			if (!raid.exists()) {
				raidExists = false;
			} else {
				raidExists = true;
				count = raid.countRaiders();
				villagers = raid.countErdemianVillagers();
				{
					final String _text = "Raid has " + count + " active raiders and " + villagers + " living Erdemian villagers";
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(_text), false);
				}
			}
			// raidExists is false only when exists() returned false, so exactly one of the two
			// messages is sent.
			if (!raidExists) {
				{
					final String _text = "This raid doesn't exist";
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(_text), false);
				}
			}
		}
	}
}
