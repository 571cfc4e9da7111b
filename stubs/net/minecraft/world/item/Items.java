// Stand-in for Minecraft's Items (not Minecraft's code).
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class Items {
    public static final Item AIR = register("air");
    public static final Item RAW_COPPER = register("raw_copper");
    public static final Item RAW_IRON = register("raw_iron");

    private static Item register(String name) {
        return Registry.register(BuiltInRegistries.ITEM, Identifier.fromNamespaceAndPath("minecraft", name), new Item(new Item.Properties()));
    }
}
