// Stand-in for Minecraft's net.minecraft.world.item.component.Tool, not the real one: a rule names its blocks by a block tag.
package net.minecraft.world.item.component;

import java.util.List;
import java.util.Optional;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public record Tool(List<Tool.Rule> rules, float defaultMiningSpeed, int damagePerBlock) {
	/** The first rule that holds the block and says whether it drops decides; a block no rule decides drops nothing. */
	public boolean isCorrectForDrops(BlockState state) {
		for (Rule rule : rules)
			if (rule.correctForDrops().isPresent() && state.is(rule.blocks()))
				return rule.correctForDrops().get();
		return false;
	}

	public record Rule(TagKey<Block> blocks, Optional<Float> speed, Optional<Boolean> correctForDrops) {
		public static Rule deniesDrops(TagKey<Block> blocks) {
			return new Rule(blocks, Optional.empty(), Optional.of(false));
		}

		public static Rule minesAndDrops(TagKey<Block> blocks, float speed) {
			return new Rule(blocks, Optional.of(speed), Optional.of(true));
		}
	}
}
