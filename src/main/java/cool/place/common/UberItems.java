/*
 * Registers the mod's own items in field order as the class loads; initialize only triggers that
 * load, and the blocks' items come from UberBlocks instead. register puts the key on fresh
 * Properties before the factory builds the item. Factories that need durability or tool stats add
 * them to those same Properties.
 */
package cool.place.common;

import cool.place.item.TongsItem;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.ToolMaterial;

/**
 * Holds the mod's items; the blocks' items are registered with the blocks in UberBlocks.
 */
public class UberItems {
    /**
     * Registers an item under the uberhardcraft namespace.
     */
    private static Item register(String name, Function<Item.Properties, Item> factory) {
        ResourceKey<Item> key = ResourceKey.create(BuiltInRegistries.ITEM.key(), Identifier.fromNamespaceAndPath("uberhardcraft", name));
        return Registry.register(BuiltInRegistries.ITEM, key, factory.apply(new Item.Properties().setId(key)));
    }

    public static final Item BARK = register("bark", Item::new);
    public static final Item ROCK = register("rock", Item::new);
    public static final Item HARD_CLAY_BALL = register("hard_clay_ball", Item::new);
    public static final Item FLINT_PICKAXEHEAD = register("flint_pickaxehead", Item::new);
    public static final Item FLINT_AXEHEAD = register("flint_axehead", Item::new);
    public static final Item FLINT_SHOVELHEAD = register("flint_shovelhead", Item::new);
    public static final Item COPPER_PICKHEAD = register("copper_pickhead", Item::new);
    public static final Item COPPER_AXEHEAD = register("copper_axehead", Item::new);
    public static final Item COPPER_SHOVELHEAD = register("copper_shovelhead", Item::new);
    public static final Item WOODEN_SIFT = register("wooden_sift", Item::new);
    /**
     * The two tongs differ only in durability: 64 damage points for wood and 256 for metal. In the
     * test, a take, two failed placements and a set-down cost one point together, while a take and
     * a pour cost none.
     */
    public static final Item WOODEN_TONGS = register("wooden_tongs", settings -> new TongsItem(settings.durability(64)));
    public static final Item METAL_TONGS = register("metal_tongs", settings -> new TongsItem(settings.durability(256)));
    /**
     * Has 32 durability; the test expects each use on a kiln fire to cost one point.
     */
    public static final Item FIRESTARTER = register("firestarter", settings -> new Item(settings.durability(32)));
    /**
     * Uses the stone tier with the attack damage and speed numbers that vanilla gives its stone
     * pickaxe; the axe and shovel below likewise take the stone axe's and stone shovel's numbers.
     */
    public static final Item FLINT_PICKAXE = register("flint_pickaxe", settings -> new Item(settings.pickaxe(ToolMaterial.STONE, 1.0F, -2.8F)));
    public static final Item FLINT_AXE = register("flint_axe", settings -> new AxeItem(ToolMaterial.STONE, 7.0F, -3.2F, settings));
    public static final Item FLINT_SHOVEL = register("flint_shovel", settings -> new ShovelItem(ToolMaterial.STONE, 1.5F, -3.0F, settings));

    /**
     * Empty: calling it just loads this class, which runs every register call above.
     */
    public static void initialize() {}
}
