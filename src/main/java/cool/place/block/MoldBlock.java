package cool.place.block;

import cool.place.type.Ore;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;

/**
 * Mold Block class. A flat block that holds an ore.
 */
public class MoldBlock extends FlatMediumBlock {

    /**
     * An empty mold holds Ore.air as its default ore.
     */
    public MoldBlock(BlockBehaviour.Properties settings) {
        super(settings);
        this.registerDefaultState(this.defaultBlockState().setValue(ORE, Ore.air));
    }

    /**
     * BlockState enum property. Stores the ore held in the mold.
     */
    public static final EnumProperty<Ore> ORE = EnumProperty.create("ore", Ore.class);

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(ORE);
    }
}
