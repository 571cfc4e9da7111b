// Stand-in for Minecraft's CreativeModeTab (not Minecraft's code).
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private Supplier<ItemStack> icon;
    private Component title;
    private BiConsumer<ItemDisplayParameters, Consumer<ItemLike>> generator;
    private final List<ItemStack> displayItems = new ArrayList<>();

    public ItemStack getIconItem() { return icon.get(); }

    public Component getDisplayName() { return title; }

    public void buildContents(ItemDisplayParameters parameters) {
        displayItems.clear();
        // Duplicates are kept here; Minecraft throws when a tab gets the same stack twice.
        generator.accept(parameters, item -> displayItems.add(new ItemStack(item)));
    }

    public List<ItemStack> getDisplayItems() { return displayItems; }

    public record ItemDisplayParameters() {
    }

    public static class Builder {
        private final CreativeModeTab tab = new CreativeModeTab();

        public Builder icon(Supplier<ItemStack> icon) {
            tab.icon = icon;
            return this;
        }

        public Builder title(Component title) {
            tab.title = title;
            return this;
        }

        public Builder displayItems(BiConsumer<ItemDisplayParameters, Consumer<ItemLike>> generator) {
            tab.generator = generator;
            return this;
        }

        public CreativeModeTab build() { return tab; }
    }
}
