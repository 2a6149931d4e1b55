/*
 * Tells a player in chat how the running mod version compares with the latest known one, both on
 * login through the NeoForge event subscription and whenever the public execute is called. Both
 * entry points reach the private execute, which reads the versions held in UpdateChecker,
 * announces that a check is running, then sends one of four results: latest unknown, ahead of
 * time, up to date, or update found with both versions and a clickable link. When a latest version
 * is known and the world is a testing environment, it also prints the protocol value UpdateUtils
 * gives for each version. Messages go only to Player entities and only from the server side.
 */
package net.mcreator.erdemiumadventures.procedures;

import javax.annotation.Nullable;

import net.mcreator.erdemiumadventures.UpdateChecker;
import net.mcreator.erdemiumadventures.UpdateUtils;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.Style;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber
public class CheckForUpdatesActionProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// The logged-in player serves as both the world source and the message target.
		execute(event, event.getEntity().level(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		// The event argument is never read, so callers without one get the same behaviour.
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		String latest = "";
		String MODLINK = "";
		String MODNAME = "";
		String MODNAMETEXT = "";
		String current = "";
		current = UpdateChecker.CURRENT_VERSION;
		latest = UpdateChecker.LATEST_VERSION;
		MODLINK = "https://modrinth.com/mod/erdemium-adventures";
		MODNAME = ErdemiumAdventuresModNameProcedure.execute();
		MODNAMETEXT = "[" + MODNAME + "] ";
		{
			Component _setval = (Component) Component.literal(MODNAMETEXT).withStyle(ChatFormatting.BLUE)
					.append(Component.translatable("updates.erdemium_adventures.checking").withStyle(ChatFormatting.GOLD));
			// Passing false puts the text in chat instead of the action bar; the client-side check
			// means only the server copy of the player sends it.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(_setval, false);
		}
		// Both emptiness checks are the same test. The internet flag sends even a known latest
		// version to this branch, which also skips the protocol lines below.
		if (latest.equals("") || latest.isEmpty() || UpdateChecker.possiblyNotConnectedToInternet()) {
			{
				Component _setval = (Component) Component.literal(MODNAMETEXT).withStyle(ChatFormatting.BLUE)
						.append(Component.translatable("updates.erdemium_adventures.cannot_find_latest").withStyle(ChatFormatting.RED));
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(_setval, false);
			}
		} else {
			// The comparison itself happens inside UpdateChecker and UpdateUtils; current and
			// latest here only feed the message text.
			if (UpdateChecker.isUpToDateLatest()) {
				// Ahead of time is tested only once up to date holds, so it is treated as a kind
				// of up to date.
				if (UpdateUtils.isAheadOfTimeLatest()) {
					{
						Component _setval = (Component) Component.literal(MODNAMETEXT).withStyle(ChatFormatting.BLUE)
								.append(Component.translatable("updates.erdemium_adventures.ahead_of_time").withStyle(ChatFormatting.DARK_AQUA));
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(_setval, false);
					}
				} else {
					{
						Component _setval = (Component) Component.literal(MODNAMETEXT).withStyle(ChatFormatting.BLUE)
								.append(Component.translatable("updates.erdemium_adventures.up_to_date").withStyle(ChatFormatting.GREEN));
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(_setval, false);
					}
				}
			} else {
				{
					// update_found takes three arguments in order: the current version in red, the
					// latest in green, and the link, which is underlined, opens the page on click
					// and shows link_hover text on hover. Each version gets a "v" prefix, so 1.2
					// shows as v1.2.
					Component _setval = (Component) Component
							.literal(MODNAMETEXT).withStyle(ChatFormatting.BLUE).append(
									Component
											.translatable("updates.erdemium_adventures.update_found",
													Component.literal("v" + current).withStyle(ChatFormatting.RED),
													Component.literal("v" + latest).withStyle(ChatFormatting.GREEN),
													Component.literal(MODLINK).withStyle(
															Style.EMPTY.withColor(ChatFormatting.BLUE).withUnderlined(true).withClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, MODLINK))
																	.withHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, Component.translatable("updates.erdemium_adventures.link_hover")))))
											.withStyle(ChatFormatting.GOLD));
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(_setval, false);
				}
			}
			if (IsInTestingEnvironmentProcedure.execute(world, entity)) {
				{
					final String _text = "Protocol (" + current + " current): " + UpdateUtils.getProtocolVersion(current);
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(_text), false);
				}
				{
					final String _text = "Protocol (" + latest + " latest): " + UpdateUtils.getProtocolVersion(latest);
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(_text), false);
				}
			}
		}
	}
}
