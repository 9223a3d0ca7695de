/*
 * Keeps how many protection points each block position holds in a fastutil map, and turns that map
 * into the flat int list the codec saves and back again. A round trip gives an equal map, though
 * the list order follows the map's iteration.
 */
package calrerix.others.strong_foundation;

import com.mojang.serialization.Codec;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;

public record ProtectedPositions(Object2IntOpenHashMap<BlockPos> positionMap) {

	/**
	 * Saved as one list of ints: x, y, z and points for each position.
	 */
	public static final Codec<ProtectedPositions> CODEC = Codec.INT.listOf().xmap(ProtectedPositions::fromInts, ProtectedPositions::toInts);

	public ProtectedPositions() {
		this(new Object2IntOpenHashMap<>());
	}

	private static ProtectedPositions fromInts(List<Integer> ints) {
		ProtectedPositions data = new ProtectedPositions();
		// Reads four ints per step, so [0, 64, 0, 2] becomes position (0, 64, 0) with 2 points. A
		// size that is not a multiple of four throws on the last group.
		for (int i = 0; i < ints.size(); i += 4) {
			// put overwrites, so a position listed twice keeps the points of its later group.
			data.positionMap.put(new BlockPos(ints.get(i), ints.get(i + 1), ints.get(i + 2)), (int) ints.get(i + 3));
		}
		return data;
	}

	private List<Integer> toInts() {
		List<Integer> ints = new ArrayList<>();
		positionMap.forEach((pos, points) -> ints.addAll(List.of(pos.getX(), pos.getY(), pos.getZ(), points)));
		return ints;
	}
}
