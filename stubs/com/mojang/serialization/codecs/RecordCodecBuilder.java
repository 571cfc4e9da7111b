// Stand-in for DataFixerUpper's RecordCodecBuilder (not Mojang's code).
package com.mojang.serialization.codecs;

import com.mojang.serialization.*;

import java.util.*;
import java.util.function.Function;

public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }

    public static final class Instance<O> {
        public <F1, F2, F3> P3<O, F1, F2, F3> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3) {
            return new P3<>(f1, f2, f3);
        }
    }

    public interface Function3<T1, T2, T3, R> {
        R apply(T1 t1, T2 t2, T3 t3);
    }

    public record P3<O, F1, F2, F3>(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3) {
        /**
         * The instance is ignored here, unlike DataFixerUpper's apply, which builds through it; a
         * non-map input throws instead of giving an error DataResult.
         */
        public Codec<O> apply(Instance<O> instance, Function3<F1, F2, F3, O> constructor) {
            return new Codec<>(value -> {
                Map<String, Object> map = new LinkedHashMap<>();
                f1.encode(value, map);
                f2.encode(value, map);
                f3.encode(value, map);
                return map;
            }, data -> {
                Map<?, ?> map = (Map<?, ?>) data;
                return constructor.apply(f1.field.decoder().apply(map), f2.field.decoder().apply(map), f3.field.decoder().apply(map));
            });
        }
    }

    private void encode(O value, Map<String, Object> map) { field.encoder().accept(getter.apply(value), map); }
}
