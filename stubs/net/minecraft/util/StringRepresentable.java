// Stand-in for Minecraft's StringRepresentable (not Minecraft's code).
package net.minecraft.util;

import com.mojang.serialization.Codec;

import java.util.Arrays;
import java.util.function.Supplier;

public interface StringRepresentable {
    String getSerializedName();

    /**
     * Unknown names throw here; Minecraft's enum codec reports a decode error instead.
     */
    static <E extends Enum<E> & StringRepresentable> Codec<E> fromEnum(Supplier<E[]> values) {
        return new Codec<>(E::getSerializedName, data -> Arrays.stream(values.get()).filter(value -> value.getSerializedName().equals(data))
                .findFirst().orElseThrow(() -> new IllegalArgumentException("Unknown value: " + data)));
    }
}
