package cool.place;

import com.google.gson.JsonParser;

import cool.place.common.UberBlockEntities;
import cool.place.common.UberBlocks;
import cool.place.common.UberComponents;
import cool.place.common.UberItems;

import java.io.InputStreamReader;
import java.lang.reflect.Field;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.Block;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class StartTest {

    @BeforeAll
    static void start() throws Exception { StartExample.start(); }

    static Identifier id(String path) { return Identifier.fromNamespaceAndPath("uberhardcraft", path.toLowerCase()); }

    @Test
    void entrypointsRegisterEverything() throws Exception {
        for (Field field : UberBlocks.class.getFields()) {
            Block block = BuiltInRegistries.BLOCK.getValue(id(field.getName()));
            assertSame(field.get(null), block, field.getName());
            assertInstanceOf(BlockItem.class, BuiltInRegistries.ITEM.getValue(id(field.getName())));
            assertSame(block.asItem(), BuiltInRegistries.ITEM.getValue(id(field.getName())));
        }
        for (Field field : UberItems.class.getFields()) {
            assertSame(field.get(null), BuiltInRegistries.ITEM.getValue(id(field.getName())), field.getName());
        }
        assertSame(UberBlockEntities.KILN_FIRE_ENTITY, BuiltInRegistries.BLOCK_ENTITY_TYPE.getValue(id("kiln_fire")));
        assertTrue(UberBlockEntities.KILN_FIRE_ENTITY.isValid(UberBlocks.KILN_FIRE.defaultBlockState()));
        assertSame(UberBlockEntities.FIRED_CRUCIBLE_ENTITY, BuiltInRegistries.BLOCK_ENTITY_TYPE.getValue(id("crucible")));
        assertTrue(UberBlockEntities.FIRED_CRUCIBLE_ENTITY.isValid(UberBlocks.FIRED_CRUCIBLE.defaultBlockState()));
        assertSame(UberComponents.CRUCIBLE_DATA, BuiltInRegistries.DATA_COMPONENT_TYPE.getValue(id("crucible_data")));
    }

    @Test
    void tabListsItsEntriesInOrder() {
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id("creative_tab"));
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
        assertEquals("bark rock hard_clay_ball flint_pickaxehead flint_axehead flint_shovelhead copper_pickhead"
                + " copper_axehead copper_shovelhead flint_plate_large flint_plate flint_plate_small wooden_sift"
                + " wooden_tongs metal_tongs firestarter flint_pickaxe flint_axe flint_shovel blank_mold mold_pickhead"
                + " mold_axehead mold_shovelhead unfired_crucible fired_crucible kiln_block kiln_block_slab kiln_vent"
                + " kiln_rack kiln_hatch kiln_fire", String.join(" ", tab.getDisplayItems().stream()
                .map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).path()).toList()));
        assertSame(UberItems.FLINT_AXE, tab.getIconItem().getItem());
        assertTrue(JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/uberhardcraft/lang/en_us.json")))
                .getAsJsonObject().has(tab.getDisplayName().getString()));
    }
}
