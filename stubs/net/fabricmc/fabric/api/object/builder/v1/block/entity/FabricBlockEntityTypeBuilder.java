// Stand-in for Fabric API's FabricBlockEntityTypeBuilder (not Fabric's code): the level makes block entities through their block.
package net.fabricmc.fabric.api.object.builder.v1.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public record FabricBlockEntityTypeBuilder<T extends BlockEntity>(Block[] blocks) {
    public static <T extends BlockEntity> FabricBlockEntityTypeBuilder<T> create(Factory<? extends T> factory, Block... blocks) {
        // Ignores the factory, which Fabric API keeps.
        return new FabricBlockEntityTypeBuilder<>(blocks);
    }

    public BlockEntityType<T> build() { return new BlockEntityType<>(blocks); }

    public interface Factory<T extends BlockEntity> {
        T create(BlockPos pos, BlockState state);
    }
}
