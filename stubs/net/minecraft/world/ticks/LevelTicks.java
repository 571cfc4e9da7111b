// Stand-in for Minecraft's LevelTicks (not Minecraft's code).
package net.minecraft.world.ticks;

import java.util.*;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;

public final class LevelTicks<T> {
    private record Scheduled<T>(BlockPos pos, T type, long due) {
    }

    private final List<Scheduled<T>> scheduled = new ArrayList<>();

    public boolean hasScheduledTick(BlockPos pos, T type) { return scheduled.stream().anyMatch(t -> t.pos.equals(pos) && t.type == type); }

    public void schedule(BlockPos pos, T type, long due) { scheduled.add(new Scheduled<>(pos, type, due)); }

    /**
     * Runs all due ticks, uncapped, in the order they were added; Minecraft sorts them and caps
     * the count.
     */
    public void tick(long time, BiConsumer<BlockPos, T> ticker) {
        List<Scheduled<T>> due = scheduled.stream().filter(t -> t.due <= time).toList();
        scheduled.removeAll(due);
        due.forEach(t -> ticker.accept(t.pos, t.type));
    }
}
