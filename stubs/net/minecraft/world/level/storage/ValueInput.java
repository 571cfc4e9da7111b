// Stand-in for Minecraft's ValueInput (not Minecraft's code).
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;

import java.util.*;

public record ValueInput(Map<String, Object> data) {
    public <T> Optional<T> read(String key, Codec<T> codec) {
        try {
            return Optional.ofNullable(data.get(key)).map(codec.decoder());
        } catch (RuntimeException e) {
            return Optional.empty();
        }
    }
}
