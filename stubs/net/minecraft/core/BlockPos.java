// Stand-in for Minecraft's BlockPos (not Minecraft's code).
package net.minecraft.core;

import java.util.*;

public record BlockPos(int x, int y, int z) {
    public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }

    public BlockPos above() { return relative(Direction.UP); }

    public BlockPos relative(Direction direction) { return offset(direction.stepX, direction.stepY, direction.stepZ); }

    public BlockPos immutable() { return this; }

    /**
     * Builds a list of new positions and is empty when from exceeds to on any axis; Minecraft
     * orders the corners itself and iterates lazily.
     */
    public static Iterable<BlockPos> betweenClosed(BlockPos from, BlockPos to) {
        List<BlockPos> positions = new ArrayList<>();
        for (int x = from.x; x <= to.x; x++) {
            for (int y = from.y; y <= to.y; y++) {
                for (int z = from.z; z <= to.z; z++) positions.add(new BlockPos(x, y, z));
            }
        }
        return positions;
    }
}
