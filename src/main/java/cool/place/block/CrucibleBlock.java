package cool.place.block;

import com.mojang.serialization.MapCodec;

import cool.place.blockentity.CrucibleBlockEntity;
import cool.place.type.Ore;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

import org.jspecify.annotations.Nullable;

/**
 * Block for the fired crucible; its contents live in the block state, and the block entity's item
 * follows LEVEL and ORE.
 */
public class CrucibleBlock extends BaseEntityBlock {

    /** BlockState boolean property. Whether the contents have melted. */
    public static final BooleanProperty LIQUID = BooleanProperty.create("liquid");

    /** BlockState integer property. How many ores it holds, up to four. */
    public static final IntegerProperty LEVEL = IntegerProperty.create("level", 0, 4);

    /** BlockState enum property. Which ore it holds. */
    public static final EnumProperty<Ore> ORE = EnumProperty.create("ore", Ore.class);

    /**
     * All three properties must be added here, since setValue with a property missing from the
     * state definition throws.
     */
    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(LIQUID, LEVEL, ORE); }

    public CrucibleBlock(BlockBehaviour.Properties settings) {
        super(settings);
        // A new crucible starts solid, empty and holding air, which is what the checks in
        // useItemOn treat as empty.
        this.registerDefaultState(this.defaultBlockState().setValue(LIQUID, false).setValue(LEVEL, 0).setValue(ORE, Ore.air));
    }

    /**
     * Built through simpleCodec, so the block is rebuilt from its properties alone.
     */
    protected MapCodec<? extends BaseEntityBlock> codec() { return simpleCodec(CrucibleBlock::new); }

    @Override
    public @Nullable BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new CrucibleBlockEntity(pos, state); }

    /**
     * Raw copper or raw iron goes in one at a time while the crucible is solid, below level 4, and
     * empty or holding that same ore. Anything else is left to the empty hand and the item, so tongs
     * still reach their useOn.
     */
    @Override
    protected InteractionResult useItemOn(ItemStack stack, BlockState state,
                                          Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        // Only raw copper and raw iron map to an ore; any other item becomes air and is refused
        // below.
        Ore ore = stack.getItem() == Items.RAW_COPPER ? Ore.raw_copper : stack.getItem() == Items.RAW_IRON ? Ore.raw_iron : Ore.air;
        int level = state.getValue(LEVEL);
        // Refused while liquid, at level 4, or holding another ore; for example, level 2 copper
        // refuses raw iron.
        if (ore == Ore.air || state.getValue(LIQUID) || level >= 4 || (state.getValue(ORE) != Ore.air && state.getValue(ORE) != ore)) {
            return InteractionResult.TRY_WITH_EMPTY_HAND;
        }
        // Only the server changes anything, but both sides return SUCCESS.
        if (!world.isClientSide() && world.getBlockEntity(pos) instanceof CrucibleBlockEntity blockEntity) {
            // The item follows LEVEL and ORE, as TongsItem rebuilds it when it sets a crucible down.
            blockEntity.setTheItem(new ItemStack(stack.getItem(), level + 1));
            stack.shrink(1);
            world.setBlockAndUpdate(pos, state.setValue(LEVEL, level + 1).setValue(ORE, ore));
        }
        return InteractionResult.SUCCESS;
    }
}
