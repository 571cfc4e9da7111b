/*
 * Starts the mod once through StartExample, then plays each feature by clicking blocks as a player
 * and advancing the level tick by tick. The features covered are registration, the creative tab,
 * the kiln fire, firing and melting, hand filling, tongs and saving. JUnit makes a new instance
 * per test method, so every test gets a fresh level and player, while registration happens once
 * for the class.
 */
package cool.place;

import cool.place.block.KilnFireBlock;
import cool.place.block.MoldBlock;
import cool.place.blockentity.CrucibleBlockEntity;
import cool.place.common.*;
import cool.place.component.CrucibleData;
import cool.place.type.Ore;

import java.lang.reflect.Field;
import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.BlockHitResult;

import org.junit.jupiter.api.*;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import static cool.place.block.CrucibleBlock.*;
import static cool.place.common.UberBlocks.*;
import static cool.place.common.UberComponents.CRUCIBLE_DATA;
import static cool.place.common.UberItems.*;
import static org.junit.jupiter.api.Assertions.*;

/** The mod's jobs, started as Fabric Loader would, played through the stand-in world. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class UberHardCraftTest {

    /**
     * FIRE, CRUCIBLE, UPPER and HATCH all sit at x 0, z 0, at y 1, 2, 3 and 4.
     */
    static final BlockPos FIRE = new BlockPos(0, 1, 0), CRUCIBLE = FIRE.above(), UPPER = CRUCIBLE.above(), HATCH = UPPER.above();
    final ServerLevel level = new ServerLevel();
    /**
     * Not final, since the client test swaps in a player on a client level.
     */
    Player player = new Player(level);

    @BeforeAll
    static void start() throws Exception { StartExample.start(); }

    /**
     * Lower-casing maps a holder field name to its path, so FLINT_PLATE becomes
     * uberhardcraft:flint_plate.
     */
    static Identifier id(String path) { return Identifier.fromNamespaceAndPath("uberhardcraft", path.toLowerCase()); }

    /**
     * Holds the stack in the main hand and clicks the top face of pos, returning what the block or
     * item answered.
     */
    InteractionResult use(ItemStack stack, BlockPos pos) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return player.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(Direction.UP, pos));
    }

    void set(BlockPos pos, Block block) { level.setBlockAndUpdate(pos, block.defaultBlockState()); }

    BlockState state(BlockPos pos) { return level.getBlockState(pos); }

    /**
     * The 3-by-3 layer at y 0 under FIRE, with x and z from -1 to 1. That gives nine positions, so
     * nine logs and at most nine coal blocks.
     */
    Iterable<BlockPos> fuel() { return BlockPos.betweenClosed(FIRE.offset(-1, -1, -1), FIRE.offset(1, -1, 1)); }

    CrucibleBlockEntity crucible() { return (CrucibleBlockEntity) level.getBlockEntity(CRUCIBLE); }

    /**
     * Contents and item are checked apart: the save test shows that setting the item alone leaves
     * the contents at level 0 and air.
     */
    void assertCrucible(CrucibleData contents, Item item, int count) {
        assertEquals(contents, crucible().getCrucibleData());
        assertEquals(item, crucible().getTheItem().getItem());
        assertEquals(count, crucible().getTheItem().getCount());
    }

    boolean burning() { return state(FIRE).getValue(KilnFireBlock.BURNING); }

    // Fresh firestarters until the fire burns, 200 at most; each use costs one durability.
    void light() {
        for (int i = 0; i < 200 && !burning(); i++) {
            ItemStack firestarter = new ItemStack(FIRESTARTER);
            use(firestarter, FIRE);
            assertEquals(1, firestarter.getDamageValue());
        }
    }

    void gameTicks(int count) { for (int i = 0; i < count; i++) level.tick(); }

    int coal() {
        int count = 0;
        for (BlockPos pos : fuel()) count += state(pos).is(Blocks.COAL_BLOCK) ? 1 : 0;
        return count;
    }

    // The kiln of the kiln issue, two blocks high inside, with the given block east of the fire; using the hatch opens or closes it.
    void buildKiln(Block eastOfFire, boolean hatchOpens) {
        set(FIRE, KILN_FIRE);
        fuel().forEach(pos -> set(pos, Blocks.OAK_LOG));
        // Walls at fire, crucible and upper height on all four sides leave one enclosed column,
        // with the hatch on top.
        for (Direction side : new Direction[] {Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST}) {
            set(FIRE.relative(side), side == Direction.EAST ? eastOfFire : KILN_BLOCK);
            set(CRUCIBLE.relative(side), KILN_BLOCK);
            set(UPPER.relative(side), KILN_BLOCK);
        }
        // OPEN is stored as the inverse of hatchOpens, so the first hatch use closes it for false
        // and opens it for true.
        level.setBlockAndUpdate(HATCH, KILN_HATCH.defaultBlockState().setValue(TrapDoorBlock.OPEN, !hatchOpens));
    }

    @Test
    @Order(1) // before any other test loads the holders
    void entrypointsRegisterEverything() throws Exception {
        // Each public field must be registered under its lower-cased name, and each block's item
        // must be the BlockItem with that same id.
        for (Field field : UberBlocks.class.getFields()) {
            Block block = BuiltInRegistries.BLOCK.getValue(id(field.getName()));
            assertSame(field.get(null), block, field.getName());
            assertSame(block.asItem(), BuiltInRegistries.ITEM.getValue(id(field.getName())));
        }
        for (Field field : UberItems.class.getFields()) {
            Item item = BuiltInRegistries.ITEM.getValue(id(field.getName()));
            assertSame(field.get(null), item, field.getName());
        }
        // Block entity type ids follow their own names: the fired crucible's type is crucible, not
        // fired_crucible.
        assertSame(UberBlockEntities.KILN_FIRE_ENTITY, BuiltInRegistries.BLOCK_ENTITY_TYPE.getValue(id("kiln_fire")));
        assertTrue(UberBlockEntities.KILN_FIRE_ENTITY.isValid(KILN_FIRE.defaultBlockState()));
        assertSame(UberBlockEntities.FIRED_CRUCIBLE_ENTITY, BuiltInRegistries.BLOCK_ENTITY_TYPE.getValue(id("crucible")));
        assertTrue(UberBlockEntities.FIRED_CRUCIBLE_ENTITY.isValid(FIRED_CRUCIBLE.defaultBlockState()));
        assertSame(CRUCIBLE_DATA, BuiltInRegistries.DATA_COMPONENT_TYPE.getValue(id("crucible_data")));
    }

    @Test
    void tabListsItsEntriesInOrder() {
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id("creative_tab"));
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
        // The expected string pins the whole order, including where block items sit among the
        // items, so any new tab entry must be added here too.
        assertEquals("bark rock hard_clay_ball flint_pickaxehead flint_axehead flint_shovelhead copper_pickhead"
                + " copper_axehead copper_shovelhead flint_plate_large flint_plate flint_plate_small wooden_sift"
                + " wooden_tongs metal_tongs firestarter flint_pickaxe flint_axe flint_shovel blank_mold mold_pickhead"
                + " mold_axehead mold_shovelhead unfired_crucible fired_crucible kiln_block kiln_block_slab kiln_vent"
                + " kiln_rack kiln_hatch kiln_fire", String.join(" ", tab.getDisplayItems().stream()
                .map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).path()).toList()));
        assertSame(FLINT_AXE, tab.getIconItem().getItem());
    }

    @Test
    void aFirestarterLightsTheFireWithLogsBelowWhichBurnToCoalOnePerBurnTick() {
        set(FIRE, KILN_FIRE);
        light();
        assertFalse(burning());
        buildKiln(KILN_VENT, false);
        for (int i = 0; i < 20; i++) use(new ItemStack(Items.RAW_COPPER), FIRE);
        assertFalse(burning());
        light();
        assertTrue(burning());
        assertTrue(level.getBlockTicks().hasScheduledTick(FIRE, KILN_FIRE));
        // Each burn period is 180 game ticks and turns one log to coal. In period n, at 179 ticks
        // there are n - 1 coal blocks and at 180 there are n, so nine periods use up all nine
        // logs.
        for (int burnt = 1; burnt <= 9; burnt++) {
            gameTicks(179);
            assertEquals(burnt - 1, coal());
            gameTicks(1);
            assertEquals(burnt, coal());
        }
        // A tenth period with no logs left puts the fire out and leaves nothing scheduled.
        gameTicks(180);
        assertFalse(burning());
        assertFalse(level.getBlockTicks().hasScheduledTick(FIRE, KILN_FIRE));
        fuel().forEach(pos -> set(pos, Blocks.OAK_LOG));
        light();
        fuel().forEach(pos -> set(pos, Blocks.AIR)); // logs taken from a lit fire
        gameTicks(10 * 180);
        assertEquals(0, coal());
        set(FIRE, Blocks.AIR); // a lit fire reloaded, its new block entity ticked before any light()
        level.setBlockAndUpdate(FIRE, KILN_FIRE.defaultBlockState().setValue(KilnFireBlock.BURNING, true));
        level.scheduleTick(FIRE, KILN_FIRE, 1);
        gameTicks(1);
        assertFalse(burning());
    }

    @ParameterizedTest
    @CsvSource({"KILN_VENT, false, true", "KILN_BLOCK, false, false", "KILN_VENT, true, false", "WALL_MISSING, false, false"})
    void aLitKilnFiresItsCrucibleWhenAssembledAndClosed(String build, boolean hatchOpens, boolean fires) {
        // WALL_MISSING builds the vent kiln, then removes the north wall at crucible height.
        buildKiln(build.equals("KILN_BLOCK") ? KILN_BLOCK : KILN_VENT, hatchOpens);
        if (build.equals("WALL_MISSING")) set(CRUCIBLE.relative(Direction.NORTH), Blocks.AIR);
        set(CRUCIBLE, UNFIRED_CRUCIBLE);
        light();
        // Closes the hatch for false and opens it for true; each hatch use makes the fires search
        // the kiln again.
        use(ItemStack.EMPTY, HATCH);
        gameTicks(180);
        set(UPPER, FIRED_CRUCIBLE); // found a burn tick later, on its own timer
        // A double use leaves the hatch as it was. After it, the crucible is still unfired one
        // period on and fired, where allowed, two periods on.
        use(ItemStack.EMPTY, HATCH);
        use(ItemStack.EMPTY, HATCH);
        gameTicks(180);
        assertTrue(state(CRUCIBLE).is(UNFIRED_CRUCIBLE));
        gameTicks(180);
        // Only a vent east of the fire, a closed hatch and all walls standing fire it; the other
        // three rows stay unfired.
        assertEquals(fires, state(CRUCIBLE).is(FIRED_CRUCIBLE));
    }

    @ParameterizedTest
    @CsvSource({"raw_copper, 5", "raw_iron, 9"})
    void oreFilledByHandMeltsInTheKilnAndTongsPourIt(Ore ore, int burnTicks) {
        buildKiln(KILN_VENT, false);
        set(CRUCIBLE, FIRED_CRUCIBLE);
        set(UPPER, FIRED_CRUCIBLE); // a second crucible above must not take the first one's place
        use(new ItemStack(ore == Ore.raw_copper ? Items.RAW_COPPER : Items.RAW_IRON), CRUCIBLE);
        light();
        use(ItemStack.EMPTY, HATCH);
        // For copper, 4 x 180 = 720 ticks leave it solid, and the fifth period melts it.
        gameTicks((burnTicks - 1) * 180);
        assertFalse(state(CRUCIBLE).getValue(LIQUID));
        gameTicks(180);
        assertTrue(state(CRUCIBLE).getValue(LIQUID));
        ItemStack tongs = new ItemStack(METAL_TONGS);
        // The tongs lift the liquid crucible, then pour it into the mold. This sets the mold's
        // ORE, empties their CrucibleData and spends no durability.
        use(tongs, CRUCIBLE);
        BlockPos mold = new BlockPos(5, 0, 0);
        set(mold, MOLD_AXEHEAD);
        use(tongs, mold);
        assertEquals(ore, state(mold).getValue(MoldBlock.ORE));
        assertEquals(new CrucibleData(false, 0, Ore.air), tongs.get(CRUCIBLE_DATA));
        assertEquals(0, tongs.getDamageValue());
    }

    @Test
    void rawOreFillsASolidCrucibleUpToFourOfOneOre() {
        set(CRUCIBLE, FIRED_CRUCIBLE);
        ItemStack copper = new ItemStack(Items.RAW_COPPER, 5), iron = new ItemStack(Items.RAW_IRON);
        // Starting from five raw copper, two uses fill levels 1 and 2; iron is then refused
        // because the crucible holds copper.
        use(copper, CRUCIBLE);
        use(copper, CRUCIBLE);
        use(iron, CRUCIBLE);
        assertCrucible(new CrucibleData(false, 2, Ore.raw_copper), Items.RAW_COPPER, 2);
        assertEquals(3, copper.getCount());
        assertEquals(1, iron.getCount());
        // Levels 3 and 4 take one copper each and the third use is refused at 4, so 3 - 2 = 1
        // copper stays.
        for (int i = 0; i < 3; i++) use(copper, CRUCIBLE);
        assertEquals(1, copper.getCount());
        // Liquid contents refuse ore even at level 1.
        level.setBlockAndUpdate(CRUCIBLE, state(CRUCIBLE).setValue(LEVEL, 1).setValue(LIQUID, true));
        use(copper, CRUCIBLE);
        assertEquals(1, copper.getCount());
    }

    @Test
    void tongsTakeACrucibleAndSetItDownOnTheClickedFaceOnlyOnTheServer() {
        ItemStack tongs = new ItemStack(WOODEN_TONGS);
        set(FIRE, KILN_BLOCK);
        assertEquals(InteractionResult.PASS, use(tongs, FIRE));
        level.setBlockAndUpdate(CRUCIBLE, FIRED_CRUCIBLE.defaultBlockState().setValue(LEVEL, 3).setValue(ORE, Ore.raw_iron));
        use(tongs, CRUCIBLE);
        assertTrue(state(CRUCIBLE).is(Blocks.AIR));
        assertEquals(new CrucibleData(false, 3, Ore.raw_iron), tongs.get(CRUCIBLE_DATA));
        // Setting down aims one above the clicked top face. y 1 is taken by the kiln block and y
        // 320 lies past the top build height of 319, so both fail.
        assertEquals(InteractionResult.FAIL, use(tongs, new BlockPos(0, 0, 0)));
        assertEquals(InteractionResult.FAIL, use(tongs, new BlockPos(0, 319, 0)));
        assertTrue(state(FIRE).is(KILN_BLOCK));
        // Clicking the top of the kiln block at FIRE puts the crucible back at CRUCIBLE as three
        // raw iron, clears the tongs and spends one point.
        use(tongs, FIRE);
        assertCrucible(new CrucibleData(false, 3, Ore.raw_iron), Items.RAW_IRON, 3);
        assertFalse(tongs.has(CRUCIBLE_DATA));
        assertEquals(1, tongs.getDamageValue());
        Level client = new Level(true);
        client.setBlockAndUpdate(CRUCIBLE, FIRED_CRUCIBLE.defaultBlockState());
        player = new Player(client);
        // On a client level the tongs pass, and neither the block nor the tongs change.
        assertEquals(InteractionResult.PASS, use(tongs, CRUCIBLE));
        assertTrue(client.getBlockState(CRUCIBLE).is(FIRED_CRUCIBLE));
        assertFalse(tongs.has(CRUCIBLE_DATA));
    }

    @Test
    void crucibleContentsAreSavedAndLoaded() {
        set(CRUCIBLE, FIRED_CRUCIBLE);
        // An empty crucible saves an empty map, and loading that map resets the item to
        // ItemStack.EMPTY.
        Map<String, Object> empty = crucible().saveCustomOnly();
        crucible().setTheItem(new ItemStack(Items.RAW_COPPER, 2));
        Map<String, Object> saved = crucible().saveCustomOnly();
        crucible().loadCustomOnly(empty);
        assertTrue(empty.isEmpty());
        assertSame(ItemStack.EMPTY, crucible().getTheItem());
        crucible().loadCustomOnly(saved);
        // Loading brings back only the item; the contents follow the block state, which is still
        // level 0 and air.
        assertCrucible(new CrucibleData(false, 0, Ore.air), Items.RAW_COPPER, 2);
        Map<String, Object> data = new HashMap<>();
        CrucibleData contents = new CrucibleData(true, 2, Ore.raw_iron);
        new ValueOutput(data).store("contents", CrucibleData.CODEC, contents);
        assertEquals(Optional.of(contents), new ValueInput(data).read("contents", CrucibleData.CODEC));
    }
}
