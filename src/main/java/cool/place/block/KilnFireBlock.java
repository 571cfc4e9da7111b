/*
 * Defines a low kiln fire block whose BURNING state property mirrors the lit flag of its
 * KilnFireBlockEntity. Using the firestarter item on it may light the entity, which looks for log
 * fuel and, if it finds some, schedules this block's tick. Each scheduled tick burns fuel,
 * advances the entity's burnTick counter and, while still burning, calls kiln(), which schedules
 * the next tick and times crucible melting and firing against that counter.
 */
package cool.place.block;

import com.mojang.serialization.MapCodec;

import cool.place.blockentity.KilnFireBlockEntity;
import cool.place.common.UberItems;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jspecify.annotations.Nullable;

public class KilnFireBlock extends BaseEntityBlock {

    /**
     * BlockState boolean property. Whether the fire is lit.
     */
    public static final BooleanProperty BURNING = BooleanProperty.create("burning");

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(BURNING); }

    public KilnFireBlock(BlockBehaviour.Properties settings) {
        super(settings);
        // New blocks start unlit; only the entity's light() and consumeFuel() switch the property
        // afterwards.
        this.registerDefaultState(this.defaultBlockState().setValue(BURNING, false));
    }

    protected MapCodec<? extends BaseEntityBlock> codec() { return simpleCodec(KilnFireBlock::new); }

    @Override
    public @Nullable BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new KilnFireBlockEntity(pos, state); }

    @Override
    protected InteractionResult useItemOn(ItemStack stack, BlockState state,
                                          Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        if (world.getBlockEntity(pos) instanceof KilnFireBlockEntity blockEntity) {
            ItemStack heldItem = player.getItemInHand(hand);
            if (heldItem.getItem() == UberItems.FIRESTARTER) {
                // Each use has roughly a 30% chance, runs only on the server and only while unlit;
                // light() still leaves the fire out if no log lies in the 3x3 layer below.
                if (Math.random() <= 0.3 && !world.isClientSide() && !blockEntity.burning) {
                    blockEntity.light();
                }
                // Durability is spent on every firestarter use, whether or not the fire caught.
                heldItem.hurtAndBreak(1, player, hand);
                return InteractionResult.SUCCESS;
            }
        }
        // Any other item, or a position without a kiln entity, passes the interaction on to
        // empty-hand handling.
        return InteractionResult.TRY_WITH_EMPTY_HAND;
    }

    @Override
    protected VoxelShape getCollisionShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Collision and outline span the full width but are only 5.5 of 16 units tall.
        return Block.box(0, 0, 0, 16, 5.5D, 16);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return Block.box(0, 0, 0, 16, 5.5D, 16);
    }

    @Override
    protected void tick(BlockState state, ServerLevel world, BlockPos pos, RandomSource randomSource) {
        if (world.isClientSide()) {
            return;
        }
        if (world.getBlockEntity(pos) instanceof KilnFireBlockEntity blockEntity) {
            // Order matters: fuel burns first and may put the fire out, then burnTick advances,
            // then kiln() compares it with the recorded crucible times, e.g. copper recorded at
            // burnTick 10 melts on the tick that brings it to 15.
            blockEntity.consumeFuel(world);
            blockEntity.burnTick++;
            if (blockEntity.burning) {
                blockEntity.kiln();
            }
        }
    }
}
