// Stand-in for Minecraft's StateDefinition (not Minecraft's code).
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.state.properties.Property;

public final class StateDefinition<O, S> {
    public static class Builder<O, S> {
        final Map<Property<?>, Comparable<?>> values = new HashMap<>();

        /**
         * Repeats overwrite silently; Minecraft's builder rejects a duplicate property name.
         */
        public Builder<O, S> add(Property<?>... properties) {
            for (Property<?> property : properties) values.put(property, property.getPossibleValues().get(0));
            return this;
        }
    }
}
