// Stand-in for Minecraft's ContainerSingleItem (not Minecraft's code).
package net.minecraft.world.ticks;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Unlike Minecraft's, this interface does not extend Container.
 */
public interface ContainerSingleItem {
    ItemStack getTheItem();

    void setTheItem(ItemStack item);

    interface BlockContainerSingleItem extends ContainerSingleItem {
        BlockEntity getContainerBlockEntity();
    }
}
