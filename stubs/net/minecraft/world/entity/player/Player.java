// Stand-in for Minecraft's Player (not Minecraft's code): a right-click in the game's order.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class Player extends LivingEntity {
    private final Level level;
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);

    public Player(Level level) { this.level = level; }

    public ItemStack getItemInHand(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.EMPTY); }

    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }

    /**
     * Skips the sneaking and cooldown checks Minecraft makes before asking the block and the item.
     */
    public InteractionResult useItemOn(InteractionHand hand, BlockHitResult hitResult) {
        ItemStack stack = getItemInHand(hand);
        BlockState state = level.getBlockState(hitResult.getBlockPos());
        InteractionResult result = state.useItemOn(stack, level, this, hand, hitResult);
        if (result == InteractionResult.TRY_WITH_EMPTY_HAND && hand == InteractionHand.MAIN_HAND) {
            result = state.useWithoutItem(level, this, hitResult);
        }
        if (result != InteractionResult.SUCCESS && !stack.isEmpty()) {
            result = stack.getItem().useOn(new UseOnContext(level, this, stack, hitResult));
        }
        return result;
    }
}
