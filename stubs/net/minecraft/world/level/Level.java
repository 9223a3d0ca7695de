// Stand-in for Minecraft: a level one chunk big. No mixin runtime is served, so it weaves HardProtectBlocks plainly:
// it extends it, and setBlock runs its handler first.
package net.minecraft.world.level;

import calrerix.others.strong_foundation.mixin.HardProtectBlocks;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class Level extends HardProtectBlocks {
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();

	public Level getChunkAt(BlockPos pos) { return this; }
	public <A> A getAttachedOrCreate(AttachmentType<A> type) { return (A) attachments.computeIfAbsent(type, t -> type.initializer().get()); }
	public <A> A getAttachedOrElse(AttachmentType<A> type, A fallback) { return (A) attachments.getOrDefault(type, fallback); }
	public <A> void setAttached(AttachmentType<A> type, A value) { attachments.put(type, value); }

	public boolean setBlock(BlockPos pos, BlockState state, int flags, int updateLimit) {
		CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>("setBlock", true);
		useProtectionPoint(pos, state, flags, updateLimit, cir);
		return !cir.isCancelled();
	}
}
