package cool.place;

import cool.place.block.CrucibleBlock;
import cool.place.block.KilnFireBlock;
import cool.place.common.UberBlocks;
import cool.place.common.UberItems;
import cool.place.type.Ore;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.phys.BlockHitResult;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import static org.junit.jupiter.api.Assertions.*;

class KilnTest {

    static final BlockPos FIRE = new BlockPos(0, 1, 0), CRUCIBLE = FIRE.above(), HATCH = CRUCIBLE.above();
    final ServerLevel level = new ServerLevel();
    final Player player = new Player(level);

    @BeforeAll
    static void start() throws Exception { StartExample.start(); }

    InteractionResult use(ItemStack stack, BlockPos pos) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return player.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(Direction.UP, pos));
    }

    void set(BlockPos pos, Block block) { level.setBlockAndUpdate(pos, block.defaultBlockState()); }

    Iterable<BlockPos> fuel() { return BlockPos.betweenClosed(FIRE.offset(-1, -1, -1), FIRE.offset(1, -1, 1)); }

    boolean burning() { return level.getBlockState(FIRE).getValue(KilnFireBlock.BURNING); }

    // Fresh firestarters until the fire burns, 200 at most; each use costs one durability.
    void light() {
        for (int i = 0; i < 200 && !burning(); i++) {
            ItemStack firestarter = new ItemStack(UberItems.FIRESTARTER);
            assertEquals(InteractionResult.SUCCESS, use(firestarter, FIRE));
            assertEquals(1, firestarter.getDamageValue());
        }
    }

    void gameTicks(int count) { for (int i = 0; i < count; i++) level.tick(); }

    int coal() {
        int count = 0;
        for (BlockPos pos : fuel()) count += level.getBlockState(pos).is(Blocks.COAL_BLOCK) ? 1 : 0;
        return count;
    }

    // The kiln of the kiln issue, with the given block east of the fire; using the hatch opens or closes it.
    void buildKiln(Block eastOfFire, boolean hatchOpens) {
        set(FIRE, UberBlocks.KILN_FIRE);
        fuel().forEach(pos -> set(pos, Blocks.OAK_LOG));
        for (Direction side : new Direction[] {Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST}) {
            set(FIRE.relative(side), side == Direction.EAST ? eastOfFire : UberBlocks.KILN_BLOCK);
            set(CRUCIBLE.relative(side), UberBlocks.KILN_BLOCK);
        }
        level.setBlockAndUpdate(HATCH, UberBlocks.KILN_HATCH.defaultBlockState().setValue(TrapDoorBlock.OPEN, !hatchOpens));
    }

    @Test
    void aFirestarterLightsTheFireWithLogsBelowWhichBurnToCoalOnePerBurnTick() {
        set(FIRE, UberBlocks.KILN_FIRE);
        light();
        assertFalse(burning());
        buildKiln(UberBlocks.KILN_VENT, false);
        for (int i = 0; i < 20; i++) use(new ItemStack(Items.RAW_COPPER), FIRE);
        assertFalse(burning());
        light();
        assertTrue(burning());
        assertTrue(level.getBlockTicks().hasScheduledTick(FIRE, UberBlocks.KILN_FIRE));
        for (int burnt = 1; burnt <= 9; burnt++) {
            gameTicks(179);
            assertEquals(burnt - 1, coal());
            gameTicks(1);
            assertEquals(burnt, coal());
        }
        gameTicks(180);
        assertFalse(burning());
        assertFalse(level.getBlockTicks().hasScheduledTick(FIRE, UberBlocks.KILN_FIRE));
    }

    @ParameterizedTest
    @CsvSource({"KILN_VENT, false, true", "KILN_BLOCK, false, false", "KILN_VENT, true, false", "WALL_MISSING, false, false"})
    void aLitKilnFiresItsCrucibleWhenAssembledAndClosed(String build, boolean hatchOpens, boolean fires) {
        buildKiln(build.equals("KILN_BLOCK") ? UberBlocks.KILN_BLOCK : UberBlocks.KILN_VENT, hatchOpens);
        if (build.equals("WALL_MISSING")) set(CRUCIBLE.relative(Direction.NORTH), Blocks.AIR);
        set(CRUCIBLE, UberBlocks.UNFIRED_CRUCIBLE);
        light();
        use(ItemStack.EMPTY, HATCH);
        assertEquals(hatchOpens, level.getBlockState(HATCH).getValue(TrapDoorBlock.OPEN));
        gameTicks(2 * 180);
        assertTrue(level.getBlockState(CRUCIBLE).is(UberBlocks.UNFIRED_CRUCIBLE));
        gameTicks(180);
        assertEquals(fires, level.getBlockState(CRUCIBLE).is(UberBlocks.FIRED_CRUCIBLE));
    }

    @ParameterizedTest
    @CsvSource({"raw_copper, 5", "raw_iron, 9"})
    void aFiredCrucibleMeltsItsOre(Ore ore, int burnTicks) {
        buildKiln(UberBlocks.KILN_VENT, false);
        level.setBlockAndUpdate(CRUCIBLE, UberBlocks.FIRED_CRUCIBLE.defaultBlockState().setValue(CrucibleBlock.LEVEL, 1).setValue(CrucibleBlock.ORE, ore));
        light();
        use(ItemStack.EMPTY, HATCH);
        gameTicks((burnTicks - 1) * 180);
        assertFalse(level.getBlockState(CRUCIBLE).getValue(CrucibleBlock.LIQUID));
        gameTicks(180);
        assertTrue(level.getBlockState(CRUCIBLE).getValue(CrucibleBlock.LIQUID));
    }
}
