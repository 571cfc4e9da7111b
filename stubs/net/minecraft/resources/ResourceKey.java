// Stand-in for Minecraft's ResourceKey (not Minecraft's code).
package net.minecraft.resources;

import net.minecraft.core.Registry;

public record ResourceKey<T>(Identifier identifier) {
    /**
     * The registry argument is ignored; Minecraft keys also carry their registry.
     */
    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier id) { return new ResourceKey<>(id); }
}
