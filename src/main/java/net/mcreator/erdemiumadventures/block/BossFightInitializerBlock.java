package net.mcreator.erdemiumadventures.block;

import net.mcreator.erdemiumadventures.procedures.BossFightInitializerParticlesProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Marks the boss fight: "status" is to_fight before the fight, return where the way back opens and
 * dead once the boss is beaten, and "crystals" counts the crystals it holds.
 */
public class BossFightInitializerBlock extends Block {
	public static final EnumProperty<Status> STATUS = EnumProperty.create("status", Status.class);
	/**
	 * Only 0 to 4 fit in the state; a value outside that range cannot be set.
	 */
	public static final IntegerProperty CRYSTALS = IntegerProperty.create("crystals", 0, 4);

	public BossFightInitializerBlock(BlockBehaviour.Properties properties) {
		// Hardness 8, blast resistance 80.
		super(properties.sound(SoundType.METAL).strength(8f, 80f));
		// A newly placed block is waiting for the fight and holds no crystals.
		this.registerDefaultState(this.stateDefinition.any().setValue(STATUS, Status.TO_FIGHT).setValue(CRYSTALS, 0));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		builder.add(STATUS, CRYSTALS);
	}

	@Override
	public void animateTick(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
		super.animateTick(blockstate, world, pos, random);
		double x = pos.getX();
		double y = pos.getY();
		double z = pos.getZ();
		// animateTick runs on the client for display only; the procedure picks its particles from
		// the state.
		BossFightInitializerParticlesProcedure.execute(world, x, y, z, blockstate);
	}

	/**
	 * Saved and looked up by the lower-case name; toString stays the constant's name, which is
	 * what the particle procedure compares against.
	 */
	public enum Status implements StringRepresentable {
		/**
		 * These lower-case names are written into saved block states and state files, so they have
		 * to stay as they are.
		 */
		TO_FIGHT("to_fight"), RETURN("return"), DEAD("dead");

		private final String name;

		Status(String name) {
			this.name = name;
		}

		@Override
		public String getSerializedName() {
			return this.name;
		}
	}
}
