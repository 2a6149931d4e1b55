/*
 * Checks the items' tooltip lines and the helmet overlays through the console text that play
 * returns. In that text, tooltip lines carry the "[tooltip]" prefix, and "tooltip n" reads
 * inventory slot n, as the backpack test shows by reading slot 1 directly. Each test calls
 * freshPlayer with its own x inside 1400..1499.
 */
package net.mcreator.erdemiumadventures;

import static net.mcreator.erdemiumadventures.GameTestSupport.freshPlayer;
import static net.mcreator.erdemiumadventures.GameTestSupport.play;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModItems;
import net.minecraft.client.main.Main;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.capabilities.Capabilities;

import org.junit.jupiter.api.Test;

/** The items' tooltip procedures and the night-vision helmet overlays (area x 1400..1499). */
class ClientTest {
	private static final String MOD = "erdemium_adventures:";

	@Test
	void commandCrystalListsTheCommandsGivenWithItOnTheirOwnLines() {
		freshPlayer(1400, 0);
		// A crystal given with no commands shows only the "No command set" line.
		assertTrue(play("/give @p " + MOD + "command_crystal", "tooltip").contains("[tooltip] No command set"));
		// the mod's own component and custom_data's Commands list, each read by its tooltip
		String listed = "[tooltip] Command Crystal\n[tooltip] Commands:\n[tooltip] /say hi\n[tooltip] /time set day\n";
		// The plain crystal still holds slot 0, so this one lands in slot 1. Each stored command
		// is listed on its own line with a leading slash.
		String out = play("/give @p " + MOD + "command_crystal[" + MOD + "commands=[\"say hi\",\"time set day\"]]", "tooltip 1");
		assertTrue(out.contains(listed) && !out.contains("No command set"), out);
		// Only the item's custom_data carries the list here, mixing single- and double-quoted
		// strings. The listing must still be the same.
		out = play("/give @p " + MOD + "command_crystal[custom_data={Commands:['say hi',\"time set day\"]}]", "tooltip 2");
		assertTrue(out.contains(listed), out);
		// The give command fails on the unknown component, and the game reports this in chat.
		assertTrue(play("/give @p " + MOD + "command_crystal[" + MOD + "no_such_component=1]", "inv").contains("[chat] Unknown item component"));
	}

	@Test
	void backpackShowsRandomLootThenItsContents() {
		freshPlayer(1410, 0);
		// Slot 0 holds the backpack given with a loot table, which shows "Random loot". Slot 1
		// holds a plain backpack, which shows "Empty".
		String out = play("/giveerdemiumbackpackwithloot @p minecraft:chests/simple_dungeon", "tick 2", "/give @p " + MOD + "erdemium_backpack", "tooltip 0", "tooltip 1");
		assertTrue(out.contains("[tooltip] Random loot") && out.contains("[tooltip] Empty"), out);
		// Passing false as the simulate argument commits three ingots into slot 4 of the slot-1
		// backpack through its item capability.
		Main.player().getInventory().getItem(1).getCapability(Capabilities.ItemHandler.ITEM, null).insertItem(4, new ItemStack(ErdemiumAdventuresModItems.ERDEMIUM_INGOT.get(), 3), false);
		out = play("tooltip 1");
		assertTrue(out.contains("[tooltip] Contents:\n[tooltip] Erdemium Ingot x3"), out);
	}

	@Test
	void luckyBlockItemShowsItsBlocksLuckLine() {
		freshPlayer(1420, 0);
		String out = play("/give @p " + MOD + "erdemium_lucky_block", "tooltip");
		assertTrue(out.contains("[tooltip] Erdemium Lucky Block\n[tooltip] Luck: 100\n"), out);
		// The Crafted flag and Luck 130 make the tooltip show the luck together with its
		// difference from 100: 130 - 100 = +30.
		out = play("/give @p " + MOD + "erdemium_lucky_block[custom_data={Crafted:1b,Luck:130d}]", "tooltip 1");
		assertTrue(out.contains("[tooltip] Luck: 130 (+30)"), out);
	}

	@Test
	void professionGemShowsItsProfession() {
		freshPlayer(1430, 0);
		// the gems join what the inventory holds
		String out = play("/give @p minecraft:diamond 3", "/giveprofessiongems @p 1", "tooltip 4", "inv");
		assertTrue(out.contains("[tooltip] Profession: Tea Shopper") && out.contains("Slot 0 (selected): 3 minecraft:diamond"), out);
	}

	@Test
	void wornNightVisionHelmetsAddTheirOverlays() {
		freshPlayer(1440, 0);
		try {
			String out = play("/give @p " + MOD + "erdemium_night_vision_armor_helmet", "tick", "hud", "use", "tick", "hud");
			// The overlay fills the screen from 0,0 at 427x240.
			String overlay = "image " + MOD + "textures/screens/erdemium_night_vision_overlay.png at 0,0 size 427x240";
			// indexOf finds the first match. If the hud before "use" had already drawn the
			// overlay, its index would fall before "Use: Success" and the check would fail.
			assertTrue(out.indexOf(overlay) > out.indexOf("Use: Success"), out);
			// the other helmet takes its place on the head, and its own overlay the screen
			out = play("/give @p " + MOD + "erdemium_antifire_night_vision_armor_helmet", "use", "tick", "hud");
			assertTrue(out.contains(MOD + "textures/screens/erdemium_antifire_night_vision_overlay.png at 0,0"), out);
			assertFalse(out.contains(overlay), out);
		} finally {
			// Runs even when an assertion fails, clearing the inventory, and then runs one tick,
			// so no helmet carries into the next test.
			Main.player().getInventory().clearContent();
			play("tick");
		}
	}
}
