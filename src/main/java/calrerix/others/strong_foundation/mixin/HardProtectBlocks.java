/*
 * Makes removing a protected block cost one point instead of clearing it. It hooks the start of
 * Level.setBlock and cancels air placements at positions that still have points.
 */
package calrerix.others.strong_foundation.mixin;

import calrerix.others.strong_foundation.ProtectedPositions;
import calrerix.others.strong_foundation.SFMod;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Level.class)
public class HardProtectBlocks {

    // Removing a protected block uses up one protection point instead of turning it into air
    @Inject(method = "setBlock(Lnet/minecraft/core/BlockPos;Lnet/minecraft/world/level/block/state/BlockState;II)Z", at = @At("HEAD"), cancellable = true)
    public void useProtectionPoint(BlockPos pos, BlockState blockState, int updateFlags, int updateLimit, CallbackInfoReturnable<Boolean> cir) {
        Level level = (Level)(Object)this;
        // Only air placements spend points, and any other block state goes through untouched.
        if (!blockState.is(BlockTags.AIR)) return;

        // The empty fallback makes positions in chunks without data read as zero points.
        ProtectedPositions reinforcedData = level.getChunkAt(pos).getAttachedOrElse(SFMod.PROTECTION_POSITIONS, new ProtectedPositions());
        int currentReinforcement = reinforcedData.positionMap().getOrDefault(pos, 0);


        System.out.println("what " + currentReinforcement);
        if (currentReinforcement > 0) {
            reinforcedData.positionMap().addTo(pos, -1);
            level.getChunkAt(pos).setAttached(SFMod.PROTECTION_POSITIONS, reinforcedData);
            // Cancelling skips the rest of setBlock, so a block with 3 points stays with 2, and at
            // 0 it is removed normally.
            cir.cancel();
        }
    }

}
