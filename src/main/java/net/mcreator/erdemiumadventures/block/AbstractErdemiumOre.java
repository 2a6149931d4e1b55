/*
 * Base block for ores that carry a boolean "trap" state flag, which is false in the default state
 * and in every placement state; mining counts as safe only while the flag is false. The properties
 * passed by subclasses get the correct-tool-for-drops requirement and a bass-drum note instrument
 * added, and the block reports a light-block value of 15.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.block.state.properties.Property;

public abstract class AbstractErdemiumOre extends Block {
   public static final BooleanProperty TRAP = BooleanProperty.create("trap");

   public AbstractErdemiumOre(BlockBehaviour.Properties properties) {
      super(properties.requiresCorrectToolForDrops().instrument(NoteBlockInstrument.BASEDRUM));
      // The default state is set after the super constructor, because the state definition that
      // includes TRAP is only built there.
      this.registerDefaultState(this.stateDefinition.any().setValue(TRAP, false));
   }

   public int getLightBlock(BlockState state) {
      return 15;
   }

   @Override
   protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
      super.createBlockStateDefinition(builder);
      builder.add(new Property[]{TRAP});
   }

   @Override
   public BlockState getStateForPlacement(BlockPlaceContext context) {
      // Overrides whatever TRAP value the parent's placement state carries, so a newly placed ore
      // always starts untrapped.
      return super.getStateForPlacement(context).setValue(TRAP, false);
   }

   /**
    * A trapped ore is never safe to mine, whatever the tool; the level and tool are given so that
    * subclasses can add their own conditions.
    */
   public boolean isSafeToMine(LevelAccessor level, BlockState state, ItemStack tool) {
      return !state.getValue(TRAP);
   }
}
