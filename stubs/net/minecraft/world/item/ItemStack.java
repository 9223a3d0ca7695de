// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.HashMap;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;

public class ItemStack extends HashMap<String, CompoundTag> {
	public int count = 1;

	public boolean has(String component) { return containsKey(component); }
	/**
	 * Ignores the player here; Minecraft skips consumption in creative mode.
	 */
	public void consume(int amount, Player player) { count -= amount; }
}
