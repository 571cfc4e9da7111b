package cool.place.block.helpers;

import cool.place.UberHardCraft;
import cool.place.blockentity.KilnFireBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class KilnBlockHelper {

    /**
     * Search for KilnFireBlockEntities which are within the box requested and call
     * the KilnFireBlockEntity.assembly method.
     *
     * @param world The world where the activation is occurring.
     * @param pos The position to check for KilnFireBlockEntities in a box around.
     */
    public static void searchFires(Level world, BlockPos pos) {
        // Scans a 5x8x5 box from 2 blocks out on each side, 6 below to 1 above, so the fire can
        // sit well beneath the triggering block.
        for (BlockPos blockPos : BlockPos.betweenClosed(pos.offset(-2, -6, -2), pos.offset(2, 1, 2))) {
            BlockEntity entity = world.getBlockEntity(blockPos);
            if (entity instanceof KilnFireBlockEntity blockEntity) {
                UberHardCraft.LOGGER.info("Fire found, calling kiln()");
                // Rechecks the structure for every fire found in the box and runs its kiln logic.
                blockEntity.assembly();
            }
        }
    }
}
