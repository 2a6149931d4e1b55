// Stand-in for Minecraft's net.minecraft.commands.Commands, not the real one: the dispatcher with the few vanilla commands the stand-in needs, into which the mod registers its own.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.Vec3;

public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public Commands() {
		// The context reads each registry from the running server; the game's constructor is given
		// one instead.
		net.minecraft.commands.CommandBuildContext context = new net.minecraft.commands.CommandBuildContext() {
			@Override
			public <T> net.minecraft.core.HolderLookup.RegistryLookup<T> lookupOrThrow(net.minecraft.resources.ResourceKey<? extends net.minecraft.core.Registry<? extends T>> key) {
				return net.neoforged.neoforge.server.ServerLifecycleHooks.getCurrentServer().registryAccess().lookupOrThrow(key);
			}
		};
		dispatcher.register(literal("give").then(argument("targets", EntityArgument.players()).then(argument("item", ItemArgument.item(context)).executes(c -> give(c, 1)).then(argument("count", IntegerArgumentType.integer(1)).executes(c -> give(c, IntegerArgumentType.getInteger(c, "count")))))));
		dispatcher.register(literal("summon").then(argument("entity", StringArgumentType.word()).executes(c -> summon(c, c.getSource().getPosition())).then(argument("pos", BlockPosArgument.blockPos()).executes(c -> summon(c, c.getArgument("pos", BlockPosArgument.Coordinates.class).getPosition(c.getSource()))))));
		dispatcher.register(literal("setblock").then(argument("pos", BlockPosArgument.blockPos()).then(argument("block", StringArgumentType.word()).executes(Commands::setblock))));
		dispatcher.register(literal("time").then(literal("set").then(argument("time", IntegerArgumentType.integer(0)).executes(c -> {
			// Only the source's level changes and the value is plain ticks; the game sets every
			// level and accepts time units.
			c.getSource().getLevel().setDayTime(IntegerArgumentType.getInteger(c, "time"));
			c.getSource().sendSuccess(() -> Component.literal("Set the time to " + IntegerArgumentType.getInteger(c, "time")), true);
			return 1;
		}))));
		dispatcher.register(literal("gamerule").then(argument("rule", StringArgumentType.word()).then(argument("value", StringArgumentType.word()).executes(c -> {
			// Looked up by name; the game registers a literal for each rule with a typed value
			// argument.
			GameRules.Value<?> rule = c.getSource().getLevel().getGameRules().getRule(StringArgumentType.getString(c, "rule"));
			if (rule == null)
				throw new CommandSyntaxException("Unknown game rule " + StringArgumentType.getString(c, "rule"));
			rule.setFrom(StringArgumentType.getString(c, "value"));
			c.getSource().sendSuccess(() -> Component.literal("Gamerule " + StringArgumentType.getString(c, "rule") + " is now set to: " + rule.serialize()), true);
			return 1;
		}))));
		// Without seconds this gives 30 seconds even to instant effects, which the game gives one
		// tick; seconds also lack the game's cap of 1000000.
		dispatcher.register(literal("effect").then(literal("give").then(argument("targets", EntityArgument.entities()).then(argument("effect", StringArgumentType.word()).executes(c -> effect(c, 30, 0))
				.then(argument("seconds", IntegerArgumentType.integer(1)).executes(c -> effect(c, IntegerArgumentType.getInteger(c, "seconds"), 0)).then(argument("amplifier", IntegerArgumentType.integer(0))
						.executes(c -> effect(c, IntegerArgumentType.getInteger(c, "seconds"), IntegerArgumentType.getInteger(c, "amplifier")))))))));
		dispatcher.register(literal("tp").then(argument("pos", BlockPosArgument.blockPos()).executes(c -> {
			Vec3 pos = c.getArgument("pos", BlockPosArgument.Coordinates.class).getPosition(c.getSource());
			Entity entity = c.getSource().getEntityOrException();
			// the source's level: another one when run through "execute in"
			entity.teleportTo(c.getSource().getLevel(), pos.x, pos.y, pos.z, java.util.Set.of(), entity.getYRot(), entity.getXRot(), true);
			c.getSource().sendSuccess(() -> Component.literal("Teleported to " + pos.x + ", " + pos.y + ", " + pos.z), true);
			return 1;
		})));
		dispatcher.register(literal("execute").then(literal("in").then(argument("dimension", StringArgumentType.word()).then(literal("run").then(argument("command", StringArgumentType.greedyString()).executes(c -> {
			ServerLevel level = c.getSource().getServer().getLevel(net.minecraft.resources.ResourceKey.create(net.minecraft.core.registries.Registries.DIMENSION, ResourceLocation.parse(StringArgumentType.getString(c, "dimension"))));
			if (level == null)
				throw new CommandSyntaxException("Unknown dimension '" + StringArgumentType.getString(c, "dimension") + "'");
			// Re-runs the rest as a command with the level swapped; the game's execute redirects
			// into its tree.
			return dispatcher.execute(StringArgumentType.getString(c, "command"), c.getSource().withLevel(level));
		}))))));
		dispatcher.register(literal("place").then(literal("structure").then(argument("structure", StringArgumentType.word()).then(argument("pos", BlockPosArgument.blockPos()).executes(c -> {
			String id = StringArgumentType.getString(c, "structure");
			var structure = ResourceLocation.tryParse(id) == null ? null : c.getSource().getLevel().registryAccess().lookupOrThrow(net.minecraft.core.registries.Registries.STRUCTURE).get(ResourceLocation.tryParse(id)).orElse(null);
			if (structure == null)
				throw new CommandSyntaxException("There is no structure with type \"" + id + "\"");
			BlockPos pos = BlockPosArgument.getBlockPos(c, "pos");
			c.getSource().getLevel().placeStructure(structure, pos);
			c.getSource().sendSuccess(() -> Component.literal("Generated structure \"" + structure.getRegisteredName() + "\" at " + pos.getX() + ", " + pos.getY() + ", " + pos.getZ()), true);
			return 1;
		})))));
		dispatcher.register(literal("difficulty").then(argument("difficulty", StringArgumentType.word()).executes(c -> {
			Difficulty difficulty = Difficulty.valueOf(StringArgumentType.getString(c, "difficulty").toUpperCase(java.util.Locale.ROOT));
			c.getSource().getServer().setDifficulty(difficulty);
			c.getSource().sendSuccess(() -> Component.literal("The difficulty has been set to " + difficulty.getKey()), true);
			return 1;
		})));
		net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.RegisterCommandsEvent(dispatcher, context));
	}

	public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> argument(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public CommandDispatcher<CommandSourceStack> getDispatcher() {
		return dispatcher;
	}

	/** Runs the command, with or without its leading slash; a failure is told to the source. */
	public void performPrefixedCommand(CommandSourceStack source, String command) {
		// Only syntax exceptions are caught; the game reports any exception from a command to the
		// source.
		try {
			dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
		} catch (CommandSyntaxException e) {
			source.sendFailure(Component.literal(e.getMessage()));
		}
	}

	private static int give(CommandContext<CommandSourceStack> c, int count) throws CommandSyntaxException {
		ItemStack stack = ItemArgument.getItem(c, "item").createItemStack(count, true);
		for (Entity target : EntityArgument.getEntities(c, "targets")) {
			ServerPlayer player = (ServerPlayer) target;
			// Each player gets one copy of the whole stack; the game splits it into full stacks
			// and drops the rest.
			player.getInventory().add(stack.copy());
			c.getSource().sendSuccess(() -> Component.literal("Gave " + count + " [").append(stack.getHoverName()).append("] to " + player.getName().getString()), true);
		}
		return 1;
	}

	private static int summon(CommandContext<CommandSourceStack> c, Vec3 pos) throws CommandSyntaxException {
		EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.getValue(ResourceLocation.parse(StringArgumentType.getString(c, "entity")));
		ServerLevel level = c.getSource().getLevel();
		Entity entity = type == null ? null : type.spawn(level, BlockPos.containing(pos), EntitySpawnReason.COMMAND);
		if (entity == null)
			throw new CommandSyntaxException("Unable to summon entity");
		entity.moveTo(pos.x, pos.y, pos.z);
		c.getSource().sendSuccess(() -> Component.literal("Summoned new ").append(entity.getDisplayName()).append(" #" + entity.getId()), true);
		return 1;
	}

	/** Sets a block by id, with an optional [property=value,...] part. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static int setblock(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
		BlockPos pos = BlockPosArgument.getBlockPos(c, "pos");
		String text = StringArgumentType.getString(c, "block");
		int bracket = text.indexOf('[');
		// The game reads the state with its block state argument; here oak_log[axis=x] gives
		// bracket 7, id oak_log and the pair axis=x.
		Block block = BuiltInRegistries.BLOCK.getValue(ResourceLocation.tryParse(bracket < 0 ? text : text.substring(0, bracket)));
		if (block == null)
			throw new CommandSyntaxException("Unknown block type '" + text + "'");
		BlockState state = block.defaultBlockState();
		if (bracket >= 0)
			for (String pair : text.substring(bracket + 1, text.length() - 1).split(",")) {
				String[] kv = pair.split("=");
				Property property = block.getStateDefinition().getProperty(kv[0]);
				if (property == null || kv.length < 2 || property.getValue(kv[1]).isEmpty())
					throw new CommandSyntaxException("Block " + text + " has no value " + pair);
				state = state.setValue(property, (Comparable) property.getValue(kv[1]).get());
			}
		c.getSource().getLevel().setBlock(pos, state, 3);
		c.getSource().sendSuccess(() -> Component.literal("Changed the block at " + pos), true);
		return 1;
	}

	private static int effect(CommandContext<CommandSourceStack> c, int seconds, int amplifier) throws CommandSyntaxException {
		var effect = BuiltInRegistries.MOB_EFFECT.get(ResourceLocation.parse(StringArgumentType.getString(c, "effect")));
		if (effect.isEmpty())
			throw new CommandSyntaxException("Unknown effect " + StringArgumentType.getString(c, "effect"));
		for (Entity target : EntityArgument.getEntities(c, "targets"))
			if (target instanceof LivingEntity living)
				living.addEffect(new MobEffectInstance(effect.get(), seconds * 20, amplifier));
		c.getSource().sendSuccess(() -> Component.literal("Applied effect " + effect.get().getRegisteredName()), true);
		return 1;
	}
}
