/*
 * Decides whether sourceentity should spare entity by running several independent checks and
 * returning true if any one passes. The checks are ownership of a tamed animal or horse, a shared
 * scoreboard team without friendly fire, the same entity, a player entity not in survival, and an
 * invulnerable entity. Team names come from the scoreboard for both entities, and a horse's owner
 * is looked up through the server level. The lightning powerup uses this both to skip the clicked
 * target and to skip allies around it.
 */
package net.mcreator.erdemiumadventures.procedures;

import java.util.UUID;

import net.mcreator.erdemiumadventures.ErdemiumAdventuresConstants;
import net.mcreator.erdemiumadventures.network.ErdemiumAdventuresModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class IsEntityFriendlyForAnotherEntityProcedure {
	/**
	 * Returns true when sourceentity should not harm entity: tamed or horse owner, same team
	 * without friendly fire, same entity, a player entity not in survival, or invulnerable. Null input
	 * counts as not friendly.
	 */
	public static boolean execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return false;
		String sourceteam = "";
		String entityteam = "";
		boolean ownedBySource = false;
		boolean sameTeam = false;
		boolean sameEntity = false;
		boolean nonSurvivalPlayer = false;
		boolean friendlyFireCheck = false;
		boolean invulnerable = false;
		boolean friendly = false;
		// Players are looked up on the scoreboard by profile name and other living entities by
		// UUID string; a non-living or teamless entity yields "".
		entityteam = entity instanceof LivingEntity _l0 && _l0.level().getScoreboard()
				.getPlayersTeam(_l0 instanceof Player _v1 ? _v1.getGameProfile().getName() : _l0.getStringUUID()) != null
						? _l0.level().getScoreboard()
								.getPlayersTeam(_l0 instanceof Player _v2 ? _v2.getGameProfile().getName() : _l0.getStringUUID()).getName()
						: ""; // Gets the entity's team.
		sourceteam = sourceentity instanceof LivingEntity _l0o && _l0o.level().getScoreboard()
				.getPlayersTeam(_l0o instanceof Player _v1o ? _v1o.getGameProfile().getName() : _l0o.getStringUUID()) != null
						? _l0o.level().getScoreboard()
								.getPlayersTeam(_l0o instanceof Player _v2o ? _v2o.getGameProfile().getName() : _l0o.getStringUUID()).getName()
						: ""; // Gets the sourceentity's team.
		Entity horseOwner = null;
		// A horse owner is only found on a server level, so elsewhere horseOwner stays null and a
		// horse never counts as owned by the source.
		if (world instanceof ServerLevel _serverLevel) {
			if (entity instanceof AbstractHorse _horseEnt) {
				UUID uuid;
				try {
					uuid = _horseEnt.getOwnerUUID();
				} catch (Exception e) {
					uuid = java.util.UUID.fromString(ErdemiumAdventuresConstants.DEFAULT_STRING_UUID); // Fixed fallback UUID if reading the owner fails.
				}
				horseOwner = _serverLevel.getEntity(uuid);
			}
		}
		// getOwner is compared by reference, so it must return the same entity instance as
		// sourceentity for this to hold.
		ownedBySource = (entity instanceof TamableAnimal _tamIsTaming ? _tamIsTaming.getOwner() : null) == sourceentity
				|| (entity instanceof AbstractHorse && horseOwner != null && horseOwner == sourceentity);
		// If the source's team allows friendly fire, the result is false; otherwise it is whether
		// the two team names match, so two teamless entities ("" and "") give true here.
		friendlyFireCheck = world instanceof Level _lvl && (_lvl.getScoreboard().getPlayerTeam(sourceteam) != null
				&& _lvl.getScoreboard().getPlayerTeam(sourceteam).isAllowFriendlyFire()) ? false : entityteam.equals(sourceteam);
		// An empty source team forces false, which turns the teamless case above back into not
		// friendly.
		sameTeam = sourceteam.equals("") == true ? false : friendlyFireCheck;
		sameEntity = entity == sourceentity;
		nonSurvivalPlayer = entity instanceof Player && CheckIfPlayerIsInSurvivalProcedure.execute(entity) == false;
		invulnerable = entity.isInvulnerable() == true;
		friendly = ownedBySource || sameTeam || sameEntity || nonSurvivalPlayer || invulnerable;
		if (!world.isClientSide() && ErdemiumAdventuresModVariables.MapVariables.get(world).TestingEnvironment) {
		}
		return friendly;
	}
}
