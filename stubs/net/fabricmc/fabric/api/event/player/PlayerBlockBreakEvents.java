// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class PlayerBlockBreakEvents {
	public static final BlockEvents.Event<Before> BEFORE = new BlockEvents.Event<>();

	public interface Before {
		/**
		 * Fabric API types this last argument as a nullable BlockEntity.
		 */
		boolean beforeBlockBreak(Level level, Player player, BlockPos pos, BlockState state, Object blockEntity);
	}
}
