package cool.place.block;

import com.mojang.serialization.MapCodec;

import cool.place.blockentity.CrucibleBlockEntity;
import cool.place.type.Ore;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

import org.jspecify.annotations.Nullable;

/**
 * Block for the fired crucible; its contents live in the block state, and the block entity's item
 * follows LEVEL and ORE.
 */
public class CrucibleBlock extends BaseEntityBlock {

    /**
     * BlockState boolean property. Whether the contents have melted.
     */
    public static final BooleanProperty LIQUID = BooleanProperty.create("liquid");

    /**
     * BlockState integer property. How many ores the crucible holds, up to four.
     */
    public static final IntegerProperty LEVEL = IntegerProperty.create("level", 0, 4);

    /**
     * BlockState enum property. Which ore the crucible holds.
     */
    public static final EnumProperty<Ore> ORE = EnumProperty.create("ore", Ore.class);

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(LIQUID, LEVEL, ORE); }

    public CrucibleBlock(BlockBehaviour.Properties settings) {
        super(settings);
        this.registerDefaultState(this.defaultBlockState().setValue(LIQUID, false).setValue(LEVEL, 0).setValue(ORE, Ore.air));
    }

    protected MapCodec<? extends BaseEntityBlock> codec() { return simpleCodec(CrucibleBlock::new); }

    @Override
    public @Nullable BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new CrucibleBlockEntity(pos, state); }
}
