// Stand-in for Minecraft's Item (not Minecraft's code).
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    final int maxDamage;

    public Item(Item.Properties properties) { maxDamage = properties.durability; }

    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }

    @Override
    public Item asItem() { return this; }

    public static class Properties {
        private int durability;

        /**
         * The key is dropped and never required; Minecraft's Item constructor fails when no id was
         * set.
         */
        public Properties setId(ResourceKey<Item> key) { return this; }

        public Properties durability(int durability) {
            this.durability = durability;
            return this;
        }

        public Properties pickaxe(ToolMaterial material, float attackDamage, float attackSpeed) { return durability(material.durability()); }
    }
}
