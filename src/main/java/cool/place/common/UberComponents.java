/*
 * Registers the crucible_data component type that item stacks use to carry CrucibleData; it is
 * persistent, so CrucibleData.CODEC saves it along with the stack.
 */
package cool.place.common;

import cool.place.component.CrucibleData;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class UberComponents {
    public static final DataComponentType<CrucibleData> CRUCIBLE_DATA = Registry.register(
            BuiltInRegistries.DATA_COMPONENT_TYPE,
            Identifier.fromNamespaceAndPath("uberhardcraft","crucible_data"),
            DataComponentType.<CrucibleData>builder().persistent(CrucibleData.CODEC).build()
    );

    /**
     * Calling this empty method loads the class, which runs the registration above.
     */
    public static void initialize() {

    }
}
