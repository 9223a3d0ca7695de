// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.Set;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public record BlockState(Set<TagKey<Block>> tags) {
	public static final BlockState AIR = new BlockState(Set.of(BlockTags.AIR));

	/**
	 * Reads a set held by the state, whereas Minecraft checks the block's registry holder.
	 */
	public boolean is(TagKey<Block> tag) { return tags.contains(tag); }
}
