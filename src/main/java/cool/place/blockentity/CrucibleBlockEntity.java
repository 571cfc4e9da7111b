/*
 * Holds a single item stack for the fired crucible and saves it with the block entity's data; the
 * ContainerSingleItem interface exposes that stack as a one-slot container through getTheItem and
 * setTheItem. getCrucibleData snapshots the block's liquid, level and ore state properties into a
 * CrucibleData value.
 */
package cool.place.blockentity;

import cool.place.block.CrucibleBlock;
import cool.place.common.UberBlockEntities;
import cool.place.component.CrucibleData;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.ticks.ContainerSingleItem;

public class CrucibleBlockEntity extends BlockEntity implements ContainerSingleItem.BlockContainerSingleItem {

    public CrucibleBlockEntity(BlockPos blockPos, BlockState blockState) {
        super(UberBlockEntities.FIRED_CRUCIBLE_ENTITY, blockPos, blockState);
    }

    private ItemStack item = ItemStack.EMPTY;

    @Override
    protected void saveAdditional(ValueOutput output) {
        super.saveAdditional(output);
        // An empty stack writes no "item" entry, and loading a missing entry falls back to EMPTY,
        // so an empty crucible reloads empty.
        if (!this.item.isEmpty()) {
            output.store("item", ItemStack.CODEC, this.item);
        }
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        super.loadAdditional(input);

        this.item = input.read("item", ItemStack.CODEC).orElse(ItemStack.EMPTY);
    }

    @Override
    public BlockEntity getContainerBlockEntity() {
        return this;
    }

    @Override
    public ItemStack getTheItem() {
        return this.item;
    }

    @Override
    public void setTheItem(ItemStack item) {
        this.item = item;
    }

    public CrucibleData getCrucibleData() {
        // Values come from the current block state, not from the stored item.
        return new CrucibleData(this.getBlockState().getValue(CrucibleBlock.LIQUID),this.getBlockState().getValue(CrucibleBlock.LEVEL),this.getBlockState().getValue(CrucibleBlock.ORE));
    }


}
