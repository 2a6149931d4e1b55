package net.mcreator.erdemiumadventures;

import static net.mcreator.erdemiumadventures.GameTestSupport.freshPlayer;
import static net.mcreator.erdemiumadventures.GameTestSupport.play;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.ItemEnchantments;

/** Level-up from points, the experience toast and token drops from ores, played in the world area x 1200..1299. */
class PointsTest {
	@Test
	void pointsPastTheGoalRaiseTheLevelAndCarryTheRest() {
		// Each test plays in its own x range of the shared world, so blocks and entities from
		// other tests stay out of its listings.
		freshPlayer(1200, 0);
		try {
			// 40 + 30 = 70 points pass the level 1 goal of 60, and the 10 left over carry into the
			// level 2 goal of 120.
			String out = play("/setplayerlevel 1", "/increaseplayerpoints 40", "/increaseplayerpoints 30", "tick", "me", "hud");
			assertTrue(out.contains("[chat] Player reached level 2!"), out);
			assertTrue(out.contains("PlayerLevel:2.0,PlayerPoints:10.0"), out);
			assertTrue(out.contains("text \"Level 2\"") && out.contains("text \"10\" at 2,221") && out.contains("text \"120\""), out);
			// 60 + 120 + 180 from level 1 reach level 4 in one tick
			out = play("/setplayerlevel 1", "/increaseplayerpoints 365", "tick", "me");
			assertTrue(out.contains("PlayerLevel:4.0,PlayerPoints:5.0"), out);
			// 3600 reach 15, where the rise stops although the rest is past the next goal (4300)
			out = play("/setplayerlevel 14", "/increaseplayerpoints 8000", "tick", "me");
			// 8000 - 3600 leaves the 4400 points that stay at level 15.
			assertTrue(out.contains("PlayerLevel:15.0,PlayerPoints:4400.0"), out);
		} finally {
			// Back to level 1, so the next test on the shared player starts from the same level.
			play("/setplayerlevel 1", "tick 20");
		}
	}

	@Test
	void toastFollowsASecondAfterTheLastGainFromTheLimitUp() {
		freshPlayer(1210, 0);
		try {
			play("/setplayerlevel 1", "tick 20");
			// 4 is below the limit of 5: nothing is shown, and the 4 are forgotten
			String out = play("/increaseplayerpoints 4", "tick 30");
			assertFalse(out.contains("[toast]"), out);
			// the second gain restarts the second, and the gains add up to the limit
			out = play("/increaseplayerpoints 2", "tick 10", "/increaseplayerpoints 3", "tick 15");
			assertFalse(out.contains("[toast]"), out);
			// The last gain was 15 ticks ago, so another 10 pass the 20-tick second; 2 + 3 = 5
			// reaches the limit.
			out = play("tick 10");
			assertTrue(out.contains("[toast] text \"Experience Gained!\"") && out.contains("text \"+5 points\""), out);
		} finally {
			play("/setplayerlevel 1");
		}
	}

	@Test
	void oresDropTokensForPointsOnlyToThePickaxeAndWhenNotTrapped() {
		freshPlayer(1220, 0);
		try {
			play("/setplayerlevel 10", "/give @p erdemium_adventures:erdemium_pickaxe");
			// Fortune V at level 10: 0.19 + 5 * 0.19 is past 1, so every counted break drops a token
			ItemEnchantments.Mutable fortune = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
			fortune.set(Main.player().registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.FORTUNE), 5);
			Main.player().getMainHandItem().set(DataComponents.ENCHANTMENTS, fortune.toImmutable());
			// A trapped ore must give nothing even to the enchanted pickaxe.
			String out = play("/setblock 1221 -60 0 erdemium_adventures:underslate_erdemium_ore[trap=true]", "break 1221 -60 0", "me");
			assertTrue(out.contains("PlayerPoints:0.0"), "a trapped ore gave points: " + out);
			out = play("/setblock 1222 -60 0 erdemium_adventures:underslate_erdemium_ore", "break 1222 -60 0", "me", "entities");
			assertFalse(out.contains("PlayerPoints:0.0"), out);
			// The token lands as an item entity at the block's centre, half a block above its
			// base.
			assertTrue(out.contains("minecraft:item at 1222.50 -59.50 0.50"), out);
			// Setting the level again brings the points back to 0, so 0.0 afterwards means this
			// break gave none.
			out = play("/setplayerlevel 10", "select 1", "/setblock 1223 -60 0 erdemium_adventures:underslate_erdemium_ore", "break 1223 -60 0", "me");
			assertTrue(out.contains("PlayerPoints:0.0"), "an empty hand gave points: " + out);
		} finally {
			play("/setplayerlevel 1", "tick 20");
		}
	}
}
