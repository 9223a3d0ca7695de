// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Optional;

public class CompoundTag extends HashMap<String, Object> {
	public Optional<CompoundTag> getCompound(String key) { return Optional.ofNullable(get(key) instanceof CompoundTag tag ? tag : null); }
	public Optional<Integer> getInt(String key) { return Optional.ofNullable(get(key) instanceof Integer value ? value : null); }
	/**
	 * Shallow copy here: nested tags stay shared, unlike Minecraft's deep copy.
	 */
	public CompoundTag copyTag() { CompoundTag copy = new CompoundTag(); copy.putAll(this); return copy; }
}
