// Stand-in for Minecraft.
package net.minecraft.tags;

import net.minecraft.resources.Identifier;

public record TagKey<T>(String registry, Identifier location) {
	/**
	 * Builds a new record on each call, whereas Minecraft interns tag keys.
	 */
	public static <T> TagKey<T> create(String registry, Identifier location) { return new TagKey<>(registry, location); }
}
