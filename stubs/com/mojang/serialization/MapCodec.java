// Stand-in for DataFixerUpper's MapCodec (not Mojang's code): a value to fields of a map and back.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Map;
import java.util.function.*;

public record MapCodec<A>(BiConsumer<A, Map<String, Object>> encoder, Function<Map<?, ?>, A> decoder) {
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
}
