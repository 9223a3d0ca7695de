// The start, in the host's place: it starts the mod, a player protects a block, the level is saved and loaded, and
// the player breaks the block.
package net.minecraft.server;

import calrerix.others.strong_foundation.SFMod;

import java.util.Set;

import net.fabricmc.fabric.api.event.player.BlockEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Main {
	/**
	 * Ignores args and plays the scenario below instead of starting a server, as Minecraft's Main
	 * would.
	 */
	public static void main(String[] args) {
		new SFMod().onInitialize();
		Level level = new Level(), loaded = new Level();
		Player player = new Player();
		BlockPos pos = new BlockPos(0, 64, 0);
		BlockState stone = new BlockState(Set.of());
		CompoundTag protection = new CompoundTag(), data = new CompoundTag();
		protection.put("adds", 2);
		protection.put("max", 1);
		data.put("strong_foundation:protection", protection);
		ItemStack item = new ItemStack();
		item.put(DataComponents.CUSTOM_DATA, data);
		item.count = 2;
		for (int use = 0; use < 2; use++) {
			for (var handler : BlockEvents.USE_ITEM_ON) {
				System.out.println("use: " + handler.useItemOn(item, stone, level, pos, player, null, null) + ", items left: " + item.count);
			}
		}
		var codec = SFMod.PROTECTION_POSITIONS.codec();
		Object saved = codec.encode(level.getAttachedOrElse(SFMod.PROTECTION_POSITIONS, null));
		System.out.println("saved: " + saved);
		loaded.setAttached(SFMod.PROTECTION_POSITIONS, codec.decode(saved));
		boolean gone = false;
		for (int hit = 0; hit < 5 && !gone; hit++) {
			boolean allowed = PlayerBlockBreakEvents.BEFORE.stream().allMatch(handler -> handler.beforeBlockBreak(loaded, player, pos, stone, null));
			gone = allowed && loaded.setBlock(pos, BlockState.AIR, 3, 512);
			System.out.println(!allowed ? "break refused" : gone ? "block gone" : "block stands");
		}
	}
}
