// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event.player;

import java.util.ArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEvents {
	public static final Event<UseItemOnCallback> USE_ITEM_ON = new Event<>();

	/**
	 * A plain list here; Fabric API's Event calls handlers through invoker().
	 */
	public static class Event<T> extends ArrayList<T> {
		public void register(T handler) { add(handler); }
	}

	public interface UseItemOnCallback {
		InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, Object hand, Object hit);
	}
}
