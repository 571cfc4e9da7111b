// Stand-in for Minecraft's BlockEntity (not Minecraft's code).
package net.minecraft.world.level.block.entity;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.*;

public abstract class BlockEntity {
    private final BlockPos worldPosition;
    private BlockState blockState;
    private Level level;

    /**
     * The type is neither stored nor checked; Minecraft's constructor throws when the type does
     * not accept the block.
     */
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        worldPosition = pos;
        blockState = state;
    }

    public BlockPos getBlockPos() { return worldPosition; }

    public BlockState getBlockState() { return blockState; }

    public void setBlockState(BlockState state) { blockState = state; }

    public Level getLevel() { return level; }

    public void setLevel(Level level) { this.level = level; }

    protected void saveAdditional(ValueOutput output) {
    }

    protected void loadAdditional(ValueInput input) {
    }

    public final Map<String, Object> saveCustomOnly() {
        Map<String, Object> data = new HashMap<>();
        saveAdditional(new ValueOutput(data));
        return data;
    }

    public final void loadCustomOnly(Map<String, Object> data) { loadAdditional(new ValueInput(data)); }
}
