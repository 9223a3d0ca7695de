/*
 * Stores protection points for each block position in a map attached to its chunk. Using an item
 * whose custom data carries a protection compound on a block adds that item's points to the block,
 * after checking the block tag and the item's min and max bounds. Breaking only reports the points
 * left, and the Level mixin spends them.
 */
package calrerix.others.strong_foundation;

import java.util.Optional;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.event.player.BlockEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SFMod implements ModInitializer {

	public static final String ID = "strong_foundations";

	public static final Logger LOGGER = LoggerFactory.getLogger(ID);
	/**
	 * Blocks in this tag are refused before any points are read or added.
	 */
	public static final TagKey<Block> UNPROTECTABLE_BLOCKS = TagKey.create(Registries.BLOCK, id("unprotectable"));
	/**
	 * A chunk with no data gets an empty ProtectedPositions from the initializer, and the codec
	 * saves it with the chunk.
	 */
	public static final AttachmentType<ProtectedPositions> PROTECTION_POSITIONS = AttachmentRegistry.create(
			SFMod.id("protected_positions"),
			b -> b.initializer(ProtectedPositions::new).persistent(ProtectedPositions.CODEC)
	);

	@Override
	public void onInitialize() {
		BlockEvents.USE_ITEM_ON.register((itemStack, blockState, level, blockPos, player, interactionHand, blockHitResult) -> {
            Optional<Protection> optProt = getProtection(itemStack);
            // Every rejected case returns null, and only a completed protection returns SUCCESS.
            if (optProt.isEmpty()) return null;

			if (blockState.is(UNPROTECTABLE_BLOCKS)) {
				player.sendOverlayMessage(Component.literal("This block cannot be protected"));
				return null;
			}

            Protection prot = optProt.get();

			ProtectedPositions protectionData = level.getChunkAt(blockPos).getAttachedOrCreate(PROTECTION_POSITIONS);
			int currentProtection = protectionData.positionMap().getOrDefault(blockPos, 0);
            assert prot != null;
            // An absent min becomes Integer.MIN_VALUE, which no count is below, so the get() on
            // the next line only runs when min is present; with min 2 and 1 current point, the use
            // is refused.
            if (prot.min().orElse(Integer.MIN_VALUE) > currentProtection) {
                player.sendOverlayMessage(Component.literal("Block must have at least " + prot.min().get() + " protection"));
				return null;
            }
            if (prot.max().orElse(Integer.MAX_VALUE) < currentProtection) {
				player.sendOverlayMessage(Component.literal("Block must have at most " + prot.max().get() + " protection"));
				return null;
            }
			itemStack.consume(1, player);
			// Points stack, so a block at 2 with an item adding 3 ends at 5.
			protectionData.positionMap().put(blockPos, currentProtection + prot.addition());
			level.getChunkAt(blockPos).setAttached(PROTECTION_POSITIONS, protectionData);

			return InteractionResult.SUCCESS;
		});
		PlayerBlockBreakEvents.BEFORE.register((level, player, pos, state, blockEntity) -> {
			ProtectedPositions reinforcedData = level.getChunkAt(pos).getAttachedOrElse(PROTECTION_POSITIONS, new ProtectedPositions());
			int currentReinforcement = reinforcedData.positionMap().getOrDefault(pos, 0);
			if (currentReinforcement > 0) {
				// Shows one less than the stored count because the removal then spends a point in
				// the Level mixin, so 3 stored points show as 2.
				player.sendOverlayMessage(Component.literal("Block is protected! (" + (currentReinforcement - 1) + "\uD83D\uDEE1)"));
			}
			// Always true, so the break is never stopped here and blocking it is left to the
			// mixin.
			return true;
		});
	}

	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath(ID, path);
	}

    /**
     * A missing component, compound or adds value yields empty, while min and max stay optional.
     */
    private static Optional<Protection> getProtection(ItemStack stack) {
        if (!stack.has(DataComponents.CUSTOM_DATA)) {
            return Optional.empty();
        }
        Optional<CompoundTag> maybeProt = stack
                .get(DataComponents.CUSTOM_DATA)
                .copyTag()
                .getCompound("strong_foundation:protection");
        if (maybeProt.isEmpty()) {
            return Optional.empty();
        }
        CompoundTag prot = maybeProt.get();
        Optional<Integer> adds = prot.getInt("adds");
        if (adds.isEmpty()) {
            return Optional.empty();
        }
        Optional<Integer> min = prot.getInt("min");
        Optional<Integer> max = prot.getInt("max");
        return Optional.of(new Protection(adds.get(),min,max));
    }
}
