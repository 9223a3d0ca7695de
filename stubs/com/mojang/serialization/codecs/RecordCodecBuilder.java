// Stand-in for DataFixerUpper: a plain one that builds no codec; a working one would not fit the project's size limit.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;

import java.util.function.BiFunction;
import java.util.function.Function;

public class RecordCodecBuilder<O, F> {
	public <P> RecordCodecBuilder<P, F> forGetter(Function<P, F> getter) { return new RecordCodecBuilder<>(); }

	public static <O> Codec<O> create(Function<Instance<O>, Object> builder) { return null; }

	public static class Instance<O> {
		public <A, B, C> BiFunction<Instance<O>, Function3<A, B, C, O>, Object> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) { return (instance, function) -> null; }
	}

	public interface Function3<A, B, C, R> {
		R apply(A a, B b, C c);
	}
}
