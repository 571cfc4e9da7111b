/*
 * Lets tongs carry a fired crucible as item data. Using bare tongs on a crucible lifts it out of
 * the world; using loaded tongs either pours molten contents into a mold or sets the crucible back
 * down. Crucible state moves between the block (its LIQUID, LEVEL and ORE properties plus the
 * block entity's item) and the stack's crucible_data component, so each branch copies one side to
 * the other before clearing the source. Everything runs on the server only.
 */
package cool.place.item;

import cool.place.block.CrucibleBlock;
import cool.place.block.MoldBlock;
import cool.place.blockentity.CrucibleBlockEntity;
import cool.place.common.UberBlocks;
import cool.place.common.UberComponents;
import cool.place.component.CrucibleData;
import cool.place.type.Ore;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class TongsItem extends Item {
    public TongsItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        // On the client the use passes, and only the server changes the blocks and the stack.
        if (level.isClientSide()) return InteractionResult.PASS;
        BlockPos pos = context.getClickedPos();
        // This is the block next to the clicked face, where a crucible is placed; clicking the top
        // of a block at y=64 gives y=65.
        BlockPos lookingPos = context.getClickedPos().relative(context.getClickedFace());
        BlockState targetState = level.getBlockState(pos);
        ItemStack itemStack = context.getItemInHand();
        LivingEntity owner = context.getPlayer();

        // Two options: Placing Crucible or taking Crucible
        if (itemStack.has(UberComponents.CRUCIBLE_DATA)) {
            // placing crucible or emptying liquid contents into molds
            CrucibleData data = itemStack.get(UberComponents.CRUCIBLE_DATA);
            // Pouring needs both a mold target and molten contents; a solid crucible clicked on a
            // mold falls to the else branch and is placed beside the mold.
            if ((targetState.is(UberBlocks.MOLD_AXEHEAD) || targetState.is(UberBlocks.MOLD_PICKHEAD) || targetState.is(UberBlocks.MOLD_SHOVELHEAD)) && data.liquid()) {
                // pour liquid contents into mold
                itemStack.remove(UberComponents.CRUCIBLE_DATA);
                level.setBlockAndUpdate(pos, level.getBlockState(pos).setValue(MoldBlock.ORE, data.ore()));
                // After pouring, the tongs keep an empty crucible (not liquid, level 0, air), so
                // the next use places an empty crucible instead of picking one up.
                itemStack.set(UberComponents.CRUCIBLE_DATA, new CrucibleData(false, 0, Ore.air));
                level.playSound(null, pos, SoundEvents.LAVA_EXTINGUISH, SoundSource.BLOCKS, 1f, 1f);
            } else {
                BlockState newState = UberBlocks.FIRED_CRUCIBLE.defaultBlockState()
                        .setValue(CrucibleBlock.LIQUID, data.liquid())
                        .setValue(CrucibleBlock.LEVEL, data.level())
                        .setValue(CrucibleBlock.ORE, data.ore());
                // UPDATE_ALL updates neighbours and sends the change to clients. The tongs keep the
                // crucible where the block can't be replaced or set, e.g. above the build height.
                if (!level.getBlockState(lookingPos).canBeReplaced() || !level.setBlock(lookingPos, newState, Block.UPDATE_ALL)) return InteractionResult.FAIL;
                // The component is removed only after the block is set, so a failed placement
                // leaves the crucible on the tongs.
                itemStack.remove(UberComponents.CRUCIBLE_DATA);
                CrucibleBlockEntity blockEntity = (CrucibleBlockEntity)level.getBlockEntity(lookingPos);
                // Rebuilds the crucible's contents from ore and level, so raw_iron at level 3
                // becomes a stack of 3 raw iron and air gives an empty stack. The switch has no
                // default, so any new Ore constant needs its own case here before this compiles.
                ItemStack stack = switch (data.ore()) {
                    case raw_copper -> new ItemStack(Items.RAW_COPPER, data.level());
                    case raw_iron -> new ItemStack(Items.RAW_IRON, data.level());
                    case air -> new ItemStack(Items.AIR);
                };
                blockEntity.setTheItem(stack);
                level.playSound(null, lookingPos, SoundEvents.DECORATED_POT_PLACE, SoundSource.BLOCKS, 1f, 1f);
                // Only placing costs durability; pouring and picking up leave the tongs undamaged.
                itemStack.hurtAndBreak(1, owner, EquipmentSlot.MAINHAND);
            }
        } else {
            if (!targetState.is(UberBlocks.FIRED_CRUCIBLE)) {
                return InteractionResult.PASS;
            } else {
                CrucibleBlockEntity blockEntity = (CrucibleBlockEntity) level.getBlockEntity(pos);
                // The data is copied onto the stack before the item is cleared, and destroyBlock's
                // false argument skips drops, so after this the contents exist only on the tongs.
                itemStack.set(UberComponents.CRUCIBLE_DATA, blockEntity.getCrucibleData());
                blockEntity.setTheItem(new ItemStack(Items.AIR));
                level.destroyBlock(pos, false);
            }
        }

        return InteractionResult.SUCCESS;
    }
}
