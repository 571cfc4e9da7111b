/*
 * Registers the mod's two block entity types, the crucible and the kiln fire, under the
 * uberhardcraft namespace, each bound to the one block it may attach to. Registration happens in
 * static field initializers, so it runs once, when this class is first initialized.
 */
package cool.place.common;

import cool.place.blockentity.CrucibleBlockEntity;
import cool.place.blockentity.KilnFireBlockEntity;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

@SuppressWarnings("unchecked")
public class UberBlockEntities {
    /**
     * Builds a type from the factory and the blocks it is valid for, and registers it under
     * uberhardcraft:name, so "crucible" becomes uberhardcraft:crucible.
     */
    private static <T extends BlockEntity> BlockEntityType<T> register (
            String name,
            FabricBlockEntityTypeBuilder.Factory<? extends T> entityFactory,
            Block... blocks
    ) {
        Identifier id = Identifier.fromNamespaceAndPath("uberhardcraft", name);
        // The builder is typed for a subtype of T, so the registered result is cast to
        // BlockEntityType<T>; the class-level annotation silences that unchecked cast.
        return (BlockEntityType<T>) Registry.register(
                BuiltInRegistries.BLOCK_ENTITY_TYPE,
                id,
                FabricBlockEntityTypeBuilder.create(entityFactory, blocks).build()
        );
    }

    public static final BlockEntityType<CrucibleBlockEntity> FIRED_CRUCIBLE_ENTITY = register(
            "crucible",
            CrucibleBlockEntity::new,
            UberBlocks.FIRED_CRUCIBLE
    );

    public static final BlockEntityType<KilnFireBlockEntity> KILN_FIRE_ENTITY = register(
            "kiln_fire",
            KilnFireBlockEntity::new,
            UberBlocks.KILN_FIRE
    );

    /**
     * Calling this empty method loads the class, which runs the static registrations above.
     */
    public static void initialize() {}
}
