package net.mcreator.erdemiumadventures.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.erdemiumadventures.entity.erdemianvillager.ErdemianVillagerProfessions;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModEntities;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

/**
 * Command action that summons an Erdemian villager at a position and assigns the named profession.
 */
public class SummonErdemianVillagerWithProfessionActionProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		Entity summonedVillager = null;
		String profession = "";
		String txt = "";
		profession = StringArgumentType.getString(arguments, "profession");
		// Unknown professions are rejected with a red chat message and nothing is spawned.
		if (CheckIfValidProfessionProcedure.execute(profession)) {
			// The position argument is parsed each time it is read; each parse hits the same
			// loaded-position check, and an unloaded or invalid position summons nothing.
			summonedVillager = world instanceof ServerLevel _level && commandParameterBlockPos(arguments, "position") != null ? ErdemiumAdventuresModEntities.ERDEMIAN_VILLAGER.get().spawn(_level,
					new BlockPos(commandParameterBlockPos(arguments, "position").getX(), commandParameterBlockPos(arguments, "position").getY(), commandParameterBlockPos(arguments, "position").getZ()),
					EntitySpawnReason.MOB_SUMMONED) : null;
			if (summonedVillager != null) {
				ErdemianVillagerSetProfessionProcedure.execute(summonedVillager, profession);
				// Spawning set no profession yet, so the lock that a villager spawned with a
				// profession gets is set here; without it the villager loses it with no workstation.
				if (!profession.equals(ErdemianVillagerProfessions.def().getId()))
					summonedVillager.getPersistentData().putBoolean("ProfessionLocked", true);
				// The profession name in the confirmation is the translated profession key,
				// resolved to text here.
				txt = "New " + Component.translatable("entity.erdemium_adventures.erdemian_villager.profession." + profession).getString() + " summoned";
				CommandOutputProcedure.execute(world, entity, txt);
			}
		} else {
			if (world instanceof ServerLevel _level && _level.getGameRules().getBoolean(GameRules.RULE_SENDCOMMANDFEEDBACK)) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§cInvalid profession id " + profession), false);
			}
		}
	}

	/**
	 * An unloaded or invalid position is printed and gives null.
	 */
	private static BlockPos commandParameterBlockPos(CommandContext<CommandSourceStack> arguments, String parameter) {
		try {
			return BlockPosArgument.getLoadedBlockPos(arguments, parameter);
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			return null;
		}
	}
}
