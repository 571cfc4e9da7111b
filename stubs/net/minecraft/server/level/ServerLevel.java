// Stand-in for Minecraft's ServerLevel (not Minecraft's code): each game tick runs the block ticks then due.
package net.minecraft.server.level;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    private final RandomSource random = RandomSource.create();

    public ServerLevel() { super(false); }

    public void tick() {
        getBlockTicks().tick(++gameTime, (pos, block) -> {
            BlockState state = getBlockState(pos);
            if (state.is(block)) state.tick(this, pos, random);
        });
    }
}
