// Stand-in for Minecraft's net.minecraft.commands.arguments.coordinates.BlockPosArgument, not the real one: absolute and ~relative coordinates.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public class BlockPosArgument implements ArgumentType<BlockPosArgument.Coordinates> {
	public static BlockPosArgument blockPos() {
		return new BlockPosArgument();
	}

	public static BlockPos getLoadedBlockPos(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		return getBlockPos(context, name);
	}

	public static BlockPos getBlockPos(CommandContext<CommandSourceStack> context, String name) {
		return context.getArgument(name, Coordinates.class).getBlockPos(context.getSource());
	}

	@Override
	public Coordinates parse(StringReader reader) throws CommandSyntaxException {
		String[] parts = new String[3];
		for (int i = 0; i < 3; i++) {
			reader.skipWhitespace();
			parts[i] = reader.readUnquotedString();
			if (!parts[i].matches("~?-?\\d*\\.?\\d*") || parts[i].isEmpty())
				throw new CommandSyntaxException("Incomplete position");
		}
		return new Coordinates(parts);
	}

	public record Coordinates(String[] parts) {
		public Vec3 getPosition(CommandSourceStack source) {
			Vec3 origin = source.getPosition();
			double[] base = {origin.x, origin.y, origin.z};
			double[] out = new double[3];
			for (int i = 0; i < 3; i++) {
				boolean relative = parts[i].startsWith("~");
				String number = relative ? parts[i].substring(1) : parts[i];
				out[i] = (relative ? base[i] : 0) + (number.isEmpty() ? 0 : Double.parseDouble(number));
			}
			return new Vec3(out[0], out[1], out[2]);
		}

		public BlockPos getBlockPos(CommandSourceStack source) {
			return BlockPos.containing(getPosition(source));
		}
	}
}
