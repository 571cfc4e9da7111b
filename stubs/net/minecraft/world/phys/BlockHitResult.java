// Stand-in for Minecraft's BlockHitResult (not Minecraft's code): the block clicked and the face clicked on.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public record BlockHitResult(Direction direction, BlockPos blockPos) {
    public BlockPos getBlockPos() { return blockPos; }

    public Direction getDirection() { return direction; }
}
