/*
 * Runs on every entity tick to hold stunned entities in place. While an entity is stunned and
 * alive, StunTicks drops by one, X and Z are reset to the stored stun position, and particles
 * chosen by StunType are spawned. Once the entity is no longer stunned, every stun key is removed
 * from its persistent data. The public execute(Entity) runs the same logic outside the event.
 */
package net.mcreator.erdemiumadventures.procedures;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class StunTheoryProcedure {
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double type = 0;
		String attributeName = "";
		attributeName = "stun";
		if (IsStunnedProcedure.execute(entity) && entity.isAlive()) {
			entity.getPersistentData().putDouble("StunTicks", entity.getPersistentData().getDouble("StunTicks") - 1);
			sx = entity.getPersistentData().getDouble("StunX");
			sy = entity.getPersistentData().getDouble("StunY");
			sz = entity.getPersistentData().getDouble("StunZ");
			type = entity.getPersistentData().getDouble("StunType");
			{
				Entity _ent = entity;
				// Y comes from the entity's current position, so a stunned entity can still move
				// up or down. For a server player the teleport is also sent through its connection
				// so the client's position matches.
				_ent.teleportTo(sx, entity.getY(), sz);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport(sx, entity.getY(), sz, _ent.getYRot(), _ent.getXRot());
			}
			if (type == 0) {
				EntityParticleGeneratorProcedure.execute(entity, 1, "minecraft:wax_off");
			} else if (type == 1) {
				EntityParticleGeneratorProcedure.execute(entity, 1, "minecraft:snowflake");
			}
		}
		if (!IsStunnedProcedure.execute(entity)) {
			entity.getPersistentData().remove("StunTicks");
			entity.getPersistentData().remove("StunX");
			entity.getPersistentData().remove("StunY");
			entity.getPersistentData().remove("StunZ");
			entity.getPersistentData().remove("StunType");
		}
	}
}
