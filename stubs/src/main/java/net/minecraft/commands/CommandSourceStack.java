// Stand-in for Minecraft's net.minecraft.commands.CommandSourceStack, not the real one.
package net.minecraft.commands;

import java.util.function.Supplier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final CommandSource source;
	private final Vec3 worldPosition;
	private final Vec2 rotation;
	private final ServerLevel level;
	private final int permissionLevel;
	private final String textName;
	private final Component displayName;
	private final MinecraftServer server;
	private final Entity entity;

	public CommandSourceStack(CommandSource source, Vec3 worldPosition, Vec2 rotation, ServerLevel level, int permissionLevel, String textName, Component displayName, MinecraftServer server, Entity entity) {
		this.source = source;
		this.worldPosition = worldPosition;
		this.rotation = rotation;
		this.level = level;
		this.permissionLevel = permissionLevel;
		this.textName = textName;
		this.displayName = displayName;
		this.server = server;
		this.entity = entity;
	}

	public Entity getEntity() {
		return entity;
	}

	public Entity getEntityOrException() throws CommandSyntaxException {
		if (entity == null)
			throw new CommandSyntaxException("An entity is required to run this command here");
		return entity;
	}

	public ServerPlayer getPlayer() {
		return entity instanceof ServerPlayer player ? player : null;
	}

	public Vec3 getPosition() {
		return worldPosition;
	}

	public CommandSourceStack withLevel(ServerLevel level) {
		return level == this.level ? this : new CommandSourceStack(source, worldPosition, rotation, level, permissionLevel, textName, displayName, server, entity);
	}

	public ServerLevel getLevel() {
		return level;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public Component getDisplayName() {
		return displayName;
	}

	public boolean hasPermission(int level) {
		return permissionLevel >= level;
	}

	/**
	 * Always sends to the source and ignores broadcastToAdmins; the game checks the source accepts
	 * success output and, if asked, tells operators.
	 */
	public void sendSuccess(Supplier<Component> message, boolean broadcastToAdmins) {
		source.sendSystemMessage(message.get());
	}

	/**
	 * Sent unstyled; the game colours failures red.
	 */
	public void sendFailure(Component message) {
		source.sendSystemMessage(message);
	}
}
