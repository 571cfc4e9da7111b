// Stand-in for DataFixerUpper's Codec (not Mojang's code).
package com.mojang.serialization;

import java.util.Map;

public interface Codec<A> {
    Codec<Boolean> BOOL = of(Boolean.class);
    Codec<Integer> INT = of(Integer.class);

    Object encode(A value);

    A decode(Object data);

    default MapCodec<A> fieldOf(String name) {
        Codec<A> codec = this;
        return new MapCodec<>() {
            @Override
            public void encode(A value, Map<String, Object> map) { map.put(name, codec.encode(value)); }

            @Override
            public A decode(Map<?, ?> map) {
                if (!map.containsKey(name)) throw new IllegalArgumentException("No key " + name + " in " + map);
                return codec.decode(map.get(name));
            }
        };
    }

    private static <A> Codec<A> of(Class<A> type) {
        return new Codec<>() {
            @Override
            public Object encode(A value) { return value; }

            @Override
            public A decode(Object data) {
                if (!type.isInstance(data)) throw new IllegalArgumentException("Not a " + type.getSimpleName() + ": " + data);
                return type.cast(data);
            }
        };
    }
}
