/*
 * Command action that makes two entities fight each other. Each entity that is a Mob gets the
 * other as its attack target when that other is living. If either argument fails to resolve,
 * nothing changes.
 */
package net.mcreator.erdemiumadventures.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class MakeTwoEntitiesAttackEachOtherActionProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		Entity e1 = null;
		Entity e2 = null;
		e1 = (commandParameterEntity(arguments, "entity1"));
		e2 = (commandParameterEntity(arguments, "entity2"));
		if (e1 != null && e2 != null) {
			if (e1 instanceof Mob _entity && e2 instanceof LivingEntity _ent)
				_entity.setTarget(_ent);
			if (e2 instanceof Mob _entity && e1 instanceof LivingEntity _ent)
				_entity.setTarget(_ent);
		}
	}

	/**
	 * Prints the stack trace and returns null on a CommandSyntaxException, so a bad selector
	 * reaches the null check in execute instead of failing the command.
	 */
	private static Entity commandParameterEntity(CommandContext<CommandSourceStack> _ctx, String parameter) {
		try {
			return (EntityArgument.getEntity(_ctx, parameter));
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
		return null;
	}
}
