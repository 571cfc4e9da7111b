// Stand-in for Minecraft's UseOnContext (not Minecraft's code).
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public record UseOnContext(Level level, Player player, ItemStack itemStack, BlockHitResult hitResult) {
    public Level getLevel() { return level; }

    public BlockPos getClickedPos() { return hitResult.getBlockPos(); }

    public Direction getClickedFace() { return hitResult.getDirection(); }

    public ItemStack getItemInHand() { return itemStack; }

    public Player getPlayer() { return player; }
}
