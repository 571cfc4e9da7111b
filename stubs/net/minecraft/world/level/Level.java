// Stand-in for Minecraft's Level (not Minecraft's code): blocks and block entities by position, y from -64 to 319.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.ticks.LevelTicks;

public class Level implements BlockGetter {
    private final boolean clientSide;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final LevelTicks<Block> blockTicks = new LevelTicks<>();
    protected long gameTime;

    public Level(boolean clientSide) { this.clientSide = clientSide; }

    public boolean isClientSide() { return clientSide; }

    public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    /**
     * Flags are ignored, so neighbour updates, client sync and shape updates never happen, unlike
     * Minecraft.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (pos.y() < -64 || pos.y() >= 320) return false;
        Block old = getBlockState(pos).getBlock();
        states.put(pos, state);
        if (old != state.getBlock()) {
            blockEntities.remove(pos);
            if (state.getBlock() instanceof BaseEntityBlock block) {
                BlockEntity entity = block.newBlockEntity(pos, state);
                entity.setLevel(this);
                blockEntities.put(pos, entity);
            }
        } else if (blockEntities.containsKey(pos)) {
            blockEntities.get(pos).setBlockState(state);
        }
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, Block.UPDATE_ALL); }

    /**
     * dropBlock is ignored, so no drops, particles or break sound follow, unlike Minecraft.
     */
    public boolean destroyBlock(BlockPos pos, boolean dropBlock) { return setBlockAndUpdate(pos, Blocks.AIR.defaultBlockState()); }

    public LevelTicks<Block> getBlockTicks() { return blockTicks; }

    public void scheduleTick(BlockPos pos, Block block, int delay) { blockTicks.schedule(pos, block, gameTime + delay); }

    /**
     * Does nothing here; Minecraft plays or broadcasts the sound.
     */
    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }
}
