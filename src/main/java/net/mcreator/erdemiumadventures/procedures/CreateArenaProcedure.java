/*
 * Builds an arena around the given point by stamping six structure templates from the
 * "erdemium_adventures" namespace, then fills it with spectator villagers. Four floor templates
 * form a 2x2 grid spaced 48 blocks apart on x and z. Two more templates are rotated 90 degrees
 * counterclockwise and placed at x-21, one block up. Spectator positions come from a RandomSource
 * seeded with the world seed, so every call in the same world draws the same villager count and
 * positions. Each placement silently does nothing when its template is null or the world is not a
 * ServerLevel.
 */
package net.mcreator.erdemiumadventures.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.erdemiumadventures.entity.ErdemianVillagerEntity;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class CreateArenaProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		Entity spectator = null;
		if (world instanceof ServerLevel _serverlevel) {
			// Passing the same BlockPos as both position and pivot makes any rotation turn the
			// template about its own placement corner; flag 3 updates neighbours and sends the
			// changes to clients.
			StructureTemplate template = _serverlevel.getStructureManager()
					.getOrCreate(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "arena0_0"));
			if (template != null)
				template.placeInWorld(_serverlevel, BlockPos.containing(x, y, z), BlockPos.containing(x, y, z),
						new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE)
								.setIgnoreEntities(false),
						_serverlevel.random, 3);
		}
		// With x=0 and z=0 the four floor tiles start at (0,0), (48,0), (0,48) and (48,48), so
		// each tile is expected to be 48 blocks wide.
		if (world instanceof ServerLevel _serverlevel) {
			StructureTemplate template = _serverlevel.getStructureManager()
					.getOrCreate(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "arena1_0"));
			if (template != null)
				template.placeInWorld(_serverlevel, BlockPos.containing((x + 48), y, z),
						BlockPos.containing((x + 48), y, z),
						new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE)
								.setIgnoreEntities(false),
						_serverlevel.random, 3);
		}
		if (world instanceof ServerLevel _serverlevel) {
			StructureTemplate template = _serverlevel.getStructureManager()
					.getOrCreate(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "arena0_1"));
			if (template != null)
				template.placeInWorld(_serverlevel, BlockPos.containing(x, y, (z + 48)),
						BlockPos.containing(x, y, (z + 48)),
						new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE)
								.setIgnoreEntities(false),
						_serverlevel.random, 3);
		}
		if (world instanceof ServerLevel _serverlevel) {
			StructureTemplate template = _serverlevel.getStructureManager()
					.getOrCreate(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "arena1_1"));
			if (template != null)
				template.placeInWorld(_serverlevel, BlockPos.containing((x + 48), y, (z + 48)),
						BlockPos.containing((x + 48), y, (z + 48)),
						new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE)
								.setIgnoreEntities(false),
						_serverlevel.random, 3);
		}
		// The two rotated templates sit 48 blocks apart on z, at z+47 and z+95, lining up with the
		// two rows of floor tiles.
		if (world instanceof ServerLevel _serverlevel) {
			StructureTemplate template = _serverlevel.getStructureManager()
					.getOrCreate(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "arena_tribune_0"));
			if (template != null)
				template.placeInWorld(_serverlevel, BlockPos.containing((x - 21), (y + 1), (z + 47)),
						BlockPos.containing((x - 21), (y + 1), (z + 47)),
						new StructurePlaceSettings().setRotation(Rotation.COUNTERCLOCKWISE_90).setMirror(Mirror.NONE)
								.setIgnoreEntities(false),
						_serverlevel.random, 3);
		}
		if (world instanceof ServerLevel _serverlevel) {
			StructureTemplate template = _serverlevel.getStructureManager()
					.getOrCreate(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "arena_tribune_1"));
			if (template != null)
				template.placeInWorld(_serverlevel, BlockPos.containing((x - 21), (y + 1), (z + 95)),
						BlockPos.containing((x - 21), (y + 1), (z + 95)),
						new StructurePlaceSettings().setRotation(Rotation.COUNTERCLOCKWISE_90).setMirror(Mirror.NONE)
								.setIgnoreEntities(false),
						_serverlevel.random, 3);
		}
		// Spawn spectator villagers
		long seed = 0;
		// On anything other than a ServerLevel the seed stays 0, although in that case no villager
		// is spawned either.
		if (world instanceof ServerLevel _serverlevel) {
			seed = _serverlevel.getSeed();
		}
		RandomSource random = RandomSource.create(seed);
		List<BlockPos> usedPositions = new ArrayList<>();
		// Mth.nextInt includes both bounds, so between 24 and 48 spectators are attempted.
		int villagerCount = Mth.nextInt(random, 24, 48);
		for (int spawnIndex0 = 0; spawnIndex0 < villagerCount; spawnIndex0++) {
			BlockPos spawnPos;
			boolean tooClose;
			// Rejection sampling redraws until the spot is at least 2 blocks from every earlier
			// spot. The x range holds 14 values and the z range 96, which leaves far more cells
			// than the 48 possible villagers need.
			do {
				// Only y is taken relative to the call (y+5); x and z come from fixed ranges, not
				// from offsets of the arena origin.
				spawnPos = BlockPos.containing(Mth.nextInt(random, -66, -53), (y + 5),
						Mth.nextInt(random, -48, 47));
				// The lambda needs an effectively final copy because spawnPos is reassigned on
				// each pass of the loop.
				BlockPos checkPos = spawnPos;
				tooClose = usedPositions.stream().anyMatch(p -> p.closerThan(checkPos, 2.0));
			} while (tooClose);
			// The position is recorded even if the spawn below returns null, so later villagers
			// still keep their distance from it.
			usedPositions.add(spawnPos);
			spectator = world instanceof ServerLevel _level
					? ErdemiumAdventuresModEntities.ERDEMIAN_VILLAGER.get().spawn(_level, spawnPos,
							EntitySpawnReason.MOB_SUMMONED)
					: null;
			if (spectator != null) {
				// The entity is tagged through persistent data, then its profession is set to
				// "none" before the trades for that profession are applied.
				spectator.getPersistentData().putBoolean("Spectator", true);
				if (spectator instanceof ErdemianVillagerEntity _datEntSetS)
					_datEntSetS.getEntityData().set(ErdemianVillagerEntity.DATA_Profession, "none");
				ErdemianVillagerApplyTradesForProfessionProcedure.execute(spectator, "none");
				spectator.setInvulnerable(true);
				// Yaw -90 faces +x, so each spectator faces that way with up to 15 degrees of
				// random spread.
				spectator.setYRot((float) Mth.nextDouble(random, -105, -75));
				spectator.setXRot(0);
				spectator.setYBodyRot(spectator.getYRot());
				spectator.setYHeadRot(spectator.getYRot());
				// Copying the current rotation into the previous-tick fields keeps clients from
				// interpolating from an old rotation on the first frame.
				spectator.yRotO = spectator.getYRot();
				spectator.xRotO = spectator.getXRot();
				if (spectator instanceof LivingEntity _entity) {
					_entity.yBodyRotO = _entity.getYRot();
					_entity.yHeadRotO = _entity.getYRot();
				}
			}
		}
	}
}
