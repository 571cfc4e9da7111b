// Stand-in for Minecraft's EnumProperty (not Minecraft's code).
package net.minecraft.world.level.block.state.properties;

import java.util.List;

import net.minecraft.util.StringRepresentable;

public final class EnumProperty<E extends Enum<E> & StringRepresentable> extends Property<E> {
    private EnumProperty(String name, Class<E> type) { super(name, List.of(type.getEnumConstants())); }

    public static <E extends Enum<E> & StringRepresentable> EnumProperty<E> create(String name, Class<E> type) {
        return new EnumProperty<>(name, type);
    }
}
