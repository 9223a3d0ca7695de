/*
 * Holds a protection item's settings: the points it adds and optional bounds on a block's current
 * points, with a codec to read and write them.
 */
package calrerix.others.strong_foundation;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

public record Protection(
        int addition,
        Optional<Integer> min,
        Optional<Integer> max
) {


    /**
     * Field names match the custom data keys read in SFMod.
     */
    public static final Codec<Protection> CODEC = RecordCodecBuilder.create(inst -> inst.group(
            Codec.INT.fieldOf("adds").forGetter(Protection::addition),
            Codec.INT.optionalFieldOf("min").forGetter(Protection::min),
            Codec.INT.optionalFieldOf("max").forGetter(Protection::max)
    ).apply(inst, Protection::new));
}
