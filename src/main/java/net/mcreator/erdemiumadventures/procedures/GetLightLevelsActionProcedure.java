/*
 * Command handler that sends light readings for the "pos" block argument through
 * CommandOutputProcedure. The position is fetched through commandParameterBlockPos, which falls
 * back to the origin when the argument cannot be read.
 */
package net.mcreator.erdemiumadventures.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.text.DecimalFormat;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LightLayer;

public class GetLightLevelsActionProcedure {
	/**
	 * Reports block light, sky light, the greater of the two and raw brightness at the "pos"
	 * command argument.
	 */
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		String txt = "";
		double bx = 0;
		double by = 0;
		double bz = 0;
		// The argument is parsed three times, once per axis, and each call runs the
		// loaded-position check again.
		bx = commandParameterBlockPos(arguments, "pos").getX();
		by = commandParameterBlockPos(arguments, "pos").getY();
		bz = commandParameterBlockPos(arguments, "pos").getZ();
		// "Calculated light" is the larger of block and sky light, e.g. block 3 and sky 12 give
		// 12; the raw value comes separately from getMaxLocalRawBrightness.
		CommandOutputProcedure
				.execute(world, entity,
						"Light levels at x: "
								+ new DecimalFormat("##.##").format(bx) + ", y: " + new DecimalFormat("##.##").format(by)
								+ ", z: " + new DecimalFormat("##.##").format(bz) + ", block: "
								+ (world.getBrightness(LightLayer.BLOCK, BlockPos.containing(bx, by, bz))) + ", sky: "
								+ (world.getBrightness(LightLayer.SKY, BlockPos.containing(bx, by, bz)))
								+ ", calculated light: "
								+ (Math.max(world.getBrightness(LightLayer.BLOCK, BlockPos.containing(bx, by, bz)),
										world.getBrightness(LightLayer.SKY, BlockPos.containing(bx, by, bz))))
								+ ", raw: " + world.getMaxLocalRawBrightness(BlockPos.containing(bx, by, bz)));
	}

	/**
	 * getLoadedBlockPos throws CommandSyntaxException when the position is not loaded or is
	 * outside the world. This helper then prints the stack trace and returns 0, 0, 0, so the
	 * command reports the origin instead of failing.
	 */
	private static BlockPos commandParameterBlockPos(CommandContext<CommandSourceStack> arguments, String parameter) {
		try {
			return BlockPosArgument.getLoadedBlockPos(arguments, parameter);
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			return new BlockPos(0, 0, 0);
		}
	}
}
