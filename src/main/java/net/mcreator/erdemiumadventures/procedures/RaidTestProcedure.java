/*
 * Starts an Erdemia raid for the entity, but only when IsInTestingEnvironmentProcedure allows it.
 * Once the raid starts, it spawns 100 poof particles and confirms with a message.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.world.raid.ErdemiaRaid;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RaidTestProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (IsInTestingEnvironmentProcedure.execute(world, entity)) {
			ErdemiaRaid.start(entity);
			EntityParticleGeneratorProcedure.execute(entity, 100, "minecraft.poof");
			// The confirmation is shown only to players and only on the server side.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Raid started"), false);
		}
	}
}
