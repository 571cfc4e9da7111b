// Stand-in for Minecraft's StringRepresentable (not Minecraft's code).
package net.minecraft.util;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

public interface StringRepresentable {
    String getSerializedName();

    static <E extends Enum<E> & StringRepresentable> Codec<E> fromEnum(Supplier<E[]> values) {
        return new Codec<>() {
            @Override
            public Object encode(E value) { return value.getSerializedName(); }

            @Override
            public E decode(Object data) {
                for (E value : values.get()) {
                    if (value.getSerializedName().equals(data)) return value;
                }
                throw new IllegalArgumentException("Unknown value: " + data);
            }
        };
    }
}
