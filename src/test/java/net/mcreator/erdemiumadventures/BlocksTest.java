/*
 * Plays console-style commands in the running game through GameTestSupport.play and checks the
 * text it returns, together with entities read straight from the server level. Each test first
 * calls freshPlayer with coordinates inside x 1500..1599, so its blocks stay apart from other
 * tests' blocks.
 */
package net.mcreator.erdemiumadventures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.erdemiumadventures.entity.WalkingBlockEntity;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;

/** Walking blocks, crops and light levels in the game (area x 1500..1599). */
class BlocksTest {
	private static final String MOD = "erdemium_adventures:";

	/** The stacks lying on the ground at the block. */
	private static List<String> dropsAt(int x, int y, int z) {
		// Searches the one-block box at the position for item entities and maps each stack through
		// toString, which gives "count id", such as "1 erdemium_adventures:tea_leaves". The list
		// is empty when nothing lies there.
		return Main.player().serverLevel().getEntitiesOfClass(ItemEntity.class, new AABB(new BlockPos(x, y, z)), e -> true).stream().map(e -> e.getItem().toString()).toList();
	}

	@Test
	void breakingAnInfestedBlockWakesAWalkingBlockOfItThatTargetsTheSurvivalPlayer() {
		GameTestSupport.freshPlayer(1500, 1500);
		// Infested stone and plain underslate are placed three blocks apart and both are broken.
		// Reading the first position back must give air, so the walking block replaced the broken
		// block.
		String out = GameTestSupport.play("/setblock 1502 -60 1500 " + MOD + "erdemia_stone[infested=true]", "/setblock 1505 -60 1500 " + MOD + "underslate", "break 1502 -60 1500",
				"break 1505 -60 1500", "block 1502 -60 1500");
		assertTrue(out.contains("Broken: true\nBroken: true\nminecraft:air"), out);
		// only the infested block wakes, as the block it was, in its place
		List<WalkingBlockEntity> walking = Main.player().serverLevel().getEntitiesOfClass(WalkingBlockEntity.class, new AABB(1500, -61, 1498, 1508, -58, 1502), e -> true);
		// The box spans x 1500..1508, so it covers both broken blocks, and a count of one shows
		// that the underslate woke nothing.
		assertEquals(1, walking.size(), out);
		assertEquals(new BlockPos(1502, -60, 1500), walking.get(0).blockPosition());
		assertEquals(MOD + "erdemia_stone", walking.get(0).getEntityData().get(WalkingBlockEntity.DATA_StoredBlock));
		assertEquals(Main.player(), walking.get(0).getTarget());
		// Removed so that the entity hunting the player does not stay in the world after this
		// test.
		walking.get(0).discard();
	}

	@Test
	void aGrownCropDropsItsHarvestAnUnripeOneItsSeedAndBoneMealGrowsACropToTheLastStageOnly() {
		GameTestSupport.freshPlayer(1520, 1505);
		// The farmland rows are three blocks apart: tea at age 7 is grown, tea at age 3 is unripe,
		// and tomato at age 6 is one stage short of 7.
		String out = GameTestSupport.play("/setblock 1520 -61 1500 minecraft:farmland", "/setblock 1523 -61 1500 minecraft:farmland", "/setblock 1526 -61 1500 minecraft:farmland",
				"/setblock 1520 -60 1500 " + MOD + "tea_plant[age=7]", "/setblock 1523 -60 1500 " + MOD + "tea_plant[age=3]", "/setblock 1526 -60 1500 " + MOD + "tomato_plant[age=6]",
				"break 1520 -60 1500", "break 1523 -60 1500", "/give @p minecraft:bone_meal 2", "useon 1526 -60 1500", "useon 1526 -60 1500", "block 1526 -60 1500", "inv",
				"break 1526 -60 1500");
		assertEquals(List.of("1 " + MOD + "tea_leaves"), dropsAt(1520, -60, 1500));
		assertEquals(List.of("1 " + MOD + "tea_seeds"), dropsAt(1523, -60, 1500));
		// the second bone meal finds the crop grown and is kept
		assertTrue(out.contains("tomato_plant[age=7]\nSlot 0 (selected): 1 minecraft:bone_meal"), out);
		assertEquals(List.of("1 " + MOD + "tomato"), dropsAt(1526, -60, 1500));
	}

	@Test
	void calculatedLightIsTheBrighterOfBlockAndSkyLight() {
		GameTestSupport.freshPlayer(1540, 1500);
		// The column is open to the sky, so the calculated light is max(0, 15) = 15.
		String out = GameTestSupport.play("/getlightlevels 1540 -59 1500");
		assertTrue(out.contains("block: 0, sky: 15, calculated light: 15"), out);
	}
}
