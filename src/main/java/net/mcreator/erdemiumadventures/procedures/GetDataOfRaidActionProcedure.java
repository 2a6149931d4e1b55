/*
 * Prints the data of the raid at the entity's location to that player's chat. A "raid_<id> data"
 * header is followed by the lines from ErdemiaRaid.raidToComponentLines. Nothing is shown when no
 * existing raid is found, or when the entity is not a player or runs on the client.
 */
package net.mcreator.erdemiumadventures.procedures;

import java.util.List;

import net.mcreator.erdemiumadventures.world.raid.ErdemiaRaid;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class GetDataOfRaidActionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double index = 0;
		if (world instanceof Level _lvl) {
			// find the raid at the entity
			ErdemiaRaid.Raid raid = ErdemiaRaid.getRaidAt(entity);
			
			if (raid == null || !raid.exists())
			{
				return;	
			}
			else
			{
				index = raid.getId();
			}
			// The raid id passes through a double and back to int for the lookup and the header.
			int idx = (int) index;
			List<Component> components = ErdemiaRaid.raidToComponentLines(_lvl, idx);
			if (entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal("raid_" + idx + " data"), false);
				for (Component component : components) {
			    	_player.displayClientMessage(component, false);
			    }
			}
		}
	}
}
