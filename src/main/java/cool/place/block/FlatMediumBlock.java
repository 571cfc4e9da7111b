/*
 * A block whose outline and collision share one fixed low box, whatever its state; UberBlocks uses
 * it for the flint plates and the blank mold.
 */
package cool.place.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A flat block lying on the ground, with one low, medium-sized shape for outline and collision.
 */
public class FlatMediumBlock extends Block {

    /**
     * Block.box takes sixteenths of a block: x and z from 2 to 14 give a centered 12-by-12 square,
     * and y 0 to 2 makes it one eighth of a block tall.
     */
    private static final VoxelShape SHAPE = Block.box(2, 0, 2, 14, 2, 14);

    public FlatMediumBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    protected VoxelShape getCollisionShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }
}
