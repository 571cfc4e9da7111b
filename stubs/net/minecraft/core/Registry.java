// Stand-in for Minecraft's Registry (not Minecraft's code).
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public final class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, T> byId = new HashMap<>();
    private final Map<T, Identifier> byValue = new HashMap<>();

    public Registry(String name) {
        key = new ResourceKey<>(Identifier.fromNamespaceAndPath("minecraft", name));
    }

    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
        if (registry.byId.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate id " + id);
        registry.byValue.put(value, id);
        return value;
    }

    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        return register(registry, key.identifier(), value);
    }

    public ResourceKey<? extends Registry<T>> key() { return key; }

    /**
     * Gives null for an unknown id, where Minecraft's block and item registries give their air
     * default instead.
     */
    public T getValue(Identifier id) { return byId.get(id); }

    public Identifier getKey(T value) { return byValue.get(value); }
}
