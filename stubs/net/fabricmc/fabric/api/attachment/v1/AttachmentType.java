// Stand-in for Fabric API.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

/**
 * Type and builder are one class in this stub.
 */
public class AttachmentType<A> {
	private Supplier<A> initializer;
	private Codec<A> codec;

	public AttachmentType<A> initializer(Supplier<A> initializer) { this.initializer = initializer; return this; }
	public AttachmentType<A> persistent(Codec<A> codec) { this.codec = codec; return this; }
	public Supplier<A> initializer() { return initializer; }
	public Codec<A> codec() { return codec; }
}
