/*
 * Registers every mod block, each with a BlockItem of the same id, as the class loads. Each static
 * field below calls register in field order, and initialize only forces that load. The test looks
 * up blocks and items by each public field's name in lower case, so a new field's name must match
 * its id.
 */
package cool.place.common;

import cool.place.block.CrucibleBlock;
import cool.place.block.FlatMediumBlock;
import cool.place.block.KilnFireBlock;
import cool.place.block.KilnHatchBlock;
import cool.place.block.MoldBlock;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

/**
 * Holds the mod's blocks, each registered with a BlockItem of the same id.
 */
public class UberBlocks {
    /**
     * Registers a block under the uberhardcraft namespace, and a BlockItem for it under the same id.
     */
    private static Block register(String name, Function<BlockBehaviour.Properties, Block> factory) {
        Identifier id = Identifier.fromNamespaceAndPath("uberhardcraft", name);
        ResourceKey<Block> blockKey = ResourceKey.create(BuiltInRegistries.BLOCK.key(), id);
        // The key goes into the Properties before the factory runs, so the block is built already
        // carrying its id. The factory gets no other settings, so every block here starts from
        // default Properties.
        Block block = Registry.register(BuiltInRegistries.BLOCK, blockKey, factory.apply(BlockBehaviour.Properties.of().setId(blockKey)));
        ResourceKey<Item> itemKey = ResourceKey.create(BuiltInRegistries.ITEM.key(), id);
        // The item gets fresh Properties with a key in the item registry but the same id, so a
        // block and its item share one name.
        Registry.register(BuiltInRegistries.ITEM, itemKey, new BlockItem(block, new Item.Properties().setId(itemKey)));
        return block;
    }

    public static final Block FLINT_PLATE_LARGE = register("flint_plate_large", FlatMediumBlock::new);
    public static final Block FLINT_PLATE = register("flint_plate", FlatMediumBlock::new);
    public static final Block FLINT_PLATE_SMALL = register("flint_plate_small", FlatMediumBlock::new);
    public static final Block BLANK_MOLD = register("blank_mold", FlatMediumBlock::new);
    public static final Block MOLD_PICKHEAD = register("mold_pickhead", MoldBlock::new);
    public static final Block MOLD_AXEHEAD = register("mold_axehead", MoldBlock::new);
    public static final Block MOLD_SHOVELHEAD = register("mold_shovelhead", MoldBlock::new);
    /**
     * A plain Block with no state of its own. Firing in a kiln replaces it with FIRED_CRUCIBLE,
     * which carries the CrucibleBlock properties and block entity.
     */
    public static final Block UNFIRED_CRUCIBLE = register("unfired_crucible", Block::new);
    public static final Block FIRED_CRUCIBLE = register("fired_crucible", CrucibleBlock::new);
    public static final Block KILN_BLOCK = register("kiln_block", Block::new);
    public static final Block KILN_BLOCK_SLAB = register("kiln_block_slab", SlabBlock::new);
    public static final Block KILN_VENT = register("kiln_vent", Block::new);
    public static final Block KILN_RACK = register("kiln_rack", Block::new);
    /**
     * An oak-type set, so the hatch opens and closes by hand.
     */
    public static final Block KILN_HATCH = register("kiln_hatch", settings -> new KilnHatchBlock(BlockSetType.OAK, settings));
    public static final Block KILN_FIRE = register("kiln_fire", KilnFireBlock::new);

    /**
     * Empty: calling it just loads this class, which runs every register call above.
     */
    public static void initialize() {}
}
