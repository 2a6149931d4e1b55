// Stand-in for Minecraft's net.minecraft.commands.arguments.EntityArgument, not the real one: selectors @s, @p, @a, @e[type=...] and #id.
package net.minecraft.commands.arguments;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class EntityArgument implements ArgumentType<EntityArgument.Selector> {
	private final boolean single;
	private final boolean playersOnly;

	private EntityArgument(boolean single, boolean playersOnly) {
		this.single = single;
		this.playersOnly = playersOnly;
	}

	public static EntityArgument entity() {
		return new EntityArgument(true, false);
	}

	public static EntityArgument entities() {
		return new EntityArgument(false, false);
	}

	public static EntityArgument player() {
		return new EntityArgument(true, true);
	}

	public static EntityArgument players() {
		return new EntityArgument(false, true);
	}

	public static Entity getEntity(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		Collection<? extends Entity> found = getEntities(context, name);
		if (found.size() != 1)
			throw new CommandSyntaxException("Only one entity is allowed, but the provided selector allows more than one");
		return found.iterator().next();
	}

	public static Collection<? extends Entity> getEntities(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		Collection<? extends Entity> found = context.getArgument(name, Selector.class).find(context.getSource());
		if (found.isEmpty())
			throw new CommandSyntaxException("No entity was found");
		return found;
	}

	public static ServerPlayer getPlayer(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		return (ServerPlayer) getEntity(context, name);
	}

	@Override
	public Selector parse(StringReader reader) throws CommandSyntaxException {
		String text = reader.readUnquotedString();
		if (!text.matches("@[spae](\\[.*])?|#\\d+|[A-Za-z0-9_]+"))
			throw new CommandSyntaxException("Invalid entity selector " + text);
		if (single && text.startsWith("@a") || single && text.startsWith("@e") && !text.contains("limit=1") || playersOnly && (text.startsWith("@e") || text.startsWith("#")))
			throw new CommandSyntaxException("Selector not allowed here: " + text);
		return new Selector(text);
	}

	public record Selector(String text) {
		public List<? extends Entity> find(CommandSourceStack source) {
			List<Entity> all = new ArrayList<>(source.getLevel().getAllEntities());
			all.removeIf(Entity::isRemoved);
			if (text.startsWith("#"))
				return all.stream().filter(e -> e.getId() == Integer.parseInt(text.substring(1))).toList();
			if (text.equals("@s"))
				return source.getEntity() == null ? List.of() : List.of(source.getEntity());
			List<ServerPlayer> players = source.getServer().getPlayerList().getPlayers();
			if (text.startsWith("@a"))
				return players;
			if (text.startsWith("@p"))
				return players.stream().min(Comparator.comparingDouble(p -> p.position().distanceToSqr(source.getPosition()))).stream().toList();
			if (text.startsWith("@e")) {
				String type = text.replaceAll(".*type=([a-z0-9_:]+).*", "$1");
				return all.stream().filter(e -> type.equals(text) || String.valueOf(BuiltInRegistries.ENTITY_TYPE.getKey(e.getType())).equals(net.minecraft.resources.ResourceLocation.parse(type).toString())).sorted(Comparator.comparingDouble(e -> e.position().distanceToSqr(source.getPosition())))
						.limit(text.contains("limit=1") ? 1 : Long.MAX_VALUE).toList();
			}
			return players.stream().filter(p -> p.getName().getString().equals(text)).toList();
		}
	}
}
