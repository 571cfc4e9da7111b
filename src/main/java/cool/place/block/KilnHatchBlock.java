package cool.place.block;

import cool.place.block.helpers.KilnBlockHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The kiln's hatch: opens and closes as a trapdoor, and each use activates the kiln fires below it.
 */
public class KilnHatchBlock extends TrapDoorBlock {

    public KilnHatchBlock(BlockSetType type, BlockBehaviour.Properties settings) {
        super(type, settings);
    }

    /**
     * Only an empty-hand use reaches this, so holding an item skips both the toggle and the fire
     * search.
     */
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hitResult) {
        // Toggles first, so the fires see the hatch as it now is.
        InteractionResult result = super.useWithoutItem(state, world, pos, player, hitResult);
        // Runs on both client and server, whatever result the toggle gave.
        KilnBlockHelper.searchFires(world, pos);
        return result;
    }
}
