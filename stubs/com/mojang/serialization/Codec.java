// Stand-in for DataFixerUpper: INT, listOf and xmap work for real; fieldOf and optionalFieldOf only feed RecordCodecBuilder.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Optional;
import java.util.function.Function;

public record Codec<A>(Function<A, Object> encoder, Function<Object, A> decoder) {
	public static final Codec<Integer> INT = new Codec<>(value -> value, data -> (Integer) data);

	/**
	 * Encodes straight to a plain object here, unlike DataFixerUpper, whose encode takes a
	 * DynamicOps and gives a DataResult.
	 */
	public Object encode(A value) { return encoder.apply(value); }
	public A decode(Object data) { return decoder.apply(data); }

	public Codec<List<A>> listOf() {
		return new Codec<>(list -> list.stream().map(encoder).toList(), data -> ((List<?>) data).stream().map(decoder).toList());
	}

	public <S> Codec<S> xmap(Function<A, S> to, Function<S, A> from) {
		return new Codec<>(value -> encode(from.apply(value)), data -> to.apply(decode(data)));
	}

	public RecordCodecBuilder<Object, A> fieldOf(String name) { return new RecordCodecBuilder<>(); }
	public RecordCodecBuilder<Object, Optional<A>> optionalFieldOf(String name) { return new RecordCodecBuilder<>(); }
}
