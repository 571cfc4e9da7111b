// Stand-in for DataFixerUpper's Codec (not Mojang's code): a value to plain data and back.
package com.mojang.serialization;

import java.util.function.Function;

public record Codec<A>(Function<A, Object> encoder, Function<Object, A> decoder) {
    public static final Codec<Boolean> BOOL = of(Boolean.class);
    public static final Codec<Integer> INT = of(Integer.class);

    public MapCodec<A> fieldOf(String name) {
        return new MapCodec<>((value, map) -> map.put(name, encoder.apply(value)), map -> {
            // A missing key throws here, where DataFixerUpper returns an error DataResult.
            if (!map.containsKey(name)) throw new IllegalArgumentException("No key " + name + " in " + map);
            return decoder.apply(map.get(name));
        });
    }

    private static <A> Codec<A> of(Class<A> type) { return new Codec<>(value -> value, type::cast); }
}
