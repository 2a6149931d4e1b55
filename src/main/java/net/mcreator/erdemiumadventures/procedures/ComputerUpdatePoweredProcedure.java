/*
 * Handles one update of the computer block at x, y, z. While the given state is powered it spawns
 * six colored dust particles on the block, and on every call it advances a PowerDelay counter in
 * the block entity's persistent data. When that counter reaches
 * ErdemiumAdventuresConstants.COMPUTER_SPEED it is reset to 0 and powered is flipped, so repeated
 * calls toggle the block on and off. Counter writes happen only on the server, each followed by
 * sendBlockUpdated.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.ErdemiumAdventuresConstants;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class ComputerUpdatePoweredProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		double py = 0;
		double chance = 0;
		String dir = "";
		float ps = 0;
		double speed = 0;
		// speed is how many calls each on or off phase lasts; with 20, PowerDelay counts 1 to 20
		// and the toggle fires on the 20th call, after which the count restarts from 1.
		speed = ErdemiumAdventuresConstants.COMPUTER_SPEED;
		if (new Object() {
			public boolean getValue(BlockState _bs, String property) {
				if (_bs.getBlock().getStateDefinition().getProperty(property) instanceof BooleanProperty _getbp && _bs.getValue(_getbp))
					return true;
				return false;
			}
		}.getValue(blockstate, "powered")) {
			// A block without an enum facing property gives an empty string, which falls to the
			// default layout.
			dir = new Object() {
				public String getValue(BlockState _bs, String property) {
					if (_bs.getBlock().getStateDefinition().getProperty(property) instanceof EnumProperty<?> _getep)
						return _bs.getValue(_getep).toString();
					return "";
				}
			}.getValue(blockstate, "facing");
			// py lifts the particles 0.125 above the block's bottom, and ps is the dust size.
			// Math.random() is always below 1, so with chance 1 all six particles spawn.
			py = 0.125;
			chance = 1;
			ps = 0.5f;
			BlockPos bp = BlockPos.containing(x, y, z);
			{
				int[] colors = {0xFF0000, 0x00FF00, 0x0000FF};
				// Entries 0 to 2 are the x offsets and 3 to 5 the z offsets of the red, green and
				// blue particles. poses_counter mirrors poses across the block; for north, red
				// sits at x 1 and x 0, both with z 0.375. With no known facing, all colors stack
				// at the (0, 0) corner and at the opposite (1, 1) corner.
				double[] poses = new double[] {0, 0, 0, 0, 0, 0};
				double[] poses_counter = new double[] {0, 0, 0, 0, 0, 0};
				switch (dir) {
					case "north" -> {
						poses = new double[] {1, 1, 1, 0.375, 0.25, 0.125};
						poses_counter = new double[] {0, 0, 0, 0.375, 0.25, 0.125};
					}
					case "south" -> {
						poses = new double[] {0, 0, 0, 0.625, 0.75, 0.875};
						poses_counter = new double[] {1, 1, 1, 0.625, 0.75, 0.875};
					}
					case "east" -> {
						poses = new double[] {0.625, 0.75, 0.875, 1, 1, 1};
						poses_counter = new double[] {0.625, 0.75, 0.875, 0, 0, 0};
					}
					case "west" -> {
						poses = new double[] {0.375, 0.25, 0.125, 0, 0, 0};
						poses_counter = new double[] {0.375, 0.25, 0.125, 1, 1, 1};
					}
					default -> {
						poses = new double[] {0, 0, 0, 0, 0, 0};
						poses_counter = new double[] {1, 1, 1, 1, 1, 1};
					}
				}
				// A count of 1 with zero spread and speed spawns one particle at that exact point.
				if (Math.random() < chance)
					if (world instanceof ServerLevel _level)
						_level.sendParticles(new DustParticleOptions(colors[0], ps), (bp.getX() + poses[0]), (bp.getY() + py), (bp.getZ() + poses[3]), 1, 0, 0, 0, 0);
				if (Math.random() < chance)
					if (world instanceof ServerLevel _level)
						_level.sendParticles(new DustParticleOptions(colors[0], ps), (bp.getX() + poses_counter[0]), (bp.getY() + py), (bp.getZ() + poses_counter[3]),
								1, 0, 0, 0, 0);
				if (Math.random() < chance)
					if (world instanceof ServerLevel _level)
						_level.sendParticles(new DustParticleOptions(colors[1], ps), (bp.getX() + poses[1]), (bp.getY() + py), (bp.getZ() + poses[4]), 1, 0, 0, 0, 0);
				if (Math.random() < chance)
					if (world instanceof ServerLevel _level)
						_level.sendParticles(new DustParticleOptions(colors[1], ps), (bp.getX() + poses_counter[1]), (bp.getY() + py), (bp.getZ() + poses_counter[4]),
								1, 0, 0, 0, 0);
				if (Math.random() < chance)
					if (world instanceof ServerLevel _level)
						_level.sendParticles(new DustParticleOptions(colors[2], ps), (bp.getX() + poses[2]), (bp.getY() + py), (bp.getZ() + poses[5]), 1, 0, 0, 0, 0);
				if (Math.random() < chance)
					if (world instanceof ServerLevel _level)
						_level.sendParticles(new DustParticleOptions(colors[2], ps), (bp.getX() + poses_counter[2]), (bp.getY() + py), (bp.getZ() + poses_counter[5]),
								1, 0, 0, 0, 0);
			}
		}
		{
			if (!world.isClientSide()) {
				BlockPos _bp = BlockPos.containing(x, y, z);
				BlockEntity _blockEntity = world.getBlockEntity(_bp);
				BlockState _bs = world.getBlockState(_bp);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().putDouble("PowerDelay", (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "PowerDelay") + 1));
				if (world instanceof Level _level)
					_level.sendBlockUpdated(_bp, _bs, _bs, 3);
			}
		}
		// Without a block entity the helper gives -1, so with a non-negative speed no toggle
		// happens.
		if (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "PowerDelay") >= speed) {
			{
				if (!world.isClientSide()) {
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockEntity _blockEntity = world.getBlockEntity(_bp);
					BlockState _bs = world.getBlockState(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putDouble("PowerDelay", 0);
					if (world instanceof Level _level)
						_level.sendBlockUpdated(_bp, _bs, _bs, 3);
				}
			}
			{
				BlockPos _bp = BlockPos.containing(x, y, z);
				BlockState _bs = world.getBlockState(_bp);
				// Flag 3 updates neighbours and clients. The new value negates the powered state
				// passed in as blockstate, not the state just read from the world.
				if (_bs.getBlock().getStateDefinition().getProperty("powered") instanceof BooleanProperty _booleanProp)
					world.setBlock(_bp, (_bs.setValue(_booleanProp,
							(new Object() {
								public boolean getValue(BlockState _bs, String property) {
									if (_bs.getBlock().getStateDefinition().getProperty(property) instanceof BooleanProperty _getbp && _bs.getValue(_getbp))
										return true;
									return false;
								}
							}.getValue(blockstate, "powered") == false))), 3);
			}
		}
	}

	/**
	 * getDouble gives 0 for a missing key; -1 means there is no block entity at pos.
	 */
	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDouble(tag);
		return -1;
	}
}
