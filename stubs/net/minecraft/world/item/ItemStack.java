// Stand-in for Minecraft's ItemStack (not Minecraft's code).
package net.minecraft.world.item;

import com.mojang.serialization.Codec;

import java.util.*;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    /**
     * Encodes only id and count, so damage and components are lost; Minecraft's codec also writes
     * components.
     */
    public static final Codec<ItemStack> CODEC = new Codec<>(stack -> Map.of("id", BuiltInRegistries.ITEM.getKey(stack.item).toString(), "count", stack.count), data -> {
        String[] id = String.valueOf(((Map<?, ?>) data).get("id")).split(":");
        return new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath(id[0], id[1])), Codec.INT.decoder().apply(((Map<?, ?>) data).get("count")));
    });

    private final Item item;
    private int count;
    private int damage;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item.asItem();
        this.count = count;
    }

    public Item getItem() { return isEmpty() ? Items.AIR : item; }

    public int getCount() { return isEmpty() ? 0 : count; }

    public boolean isEmpty() { return item == Items.AIR || count <= 0; }

    public void shrink(int amount) { count -= amount; }

    public int getDamageValue() { return damage; }

    public boolean has(DataComponentType<?> type) { return components.containsKey(type); }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }

    public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }

    public void remove(DataComponentType<?> type) { components.remove(type); }

    public void hurtAndBreak(int amount, LivingEntity entity, InteractionHand hand) { hurtAndBreak(amount, entity, EquipmentSlot.MAINHAND); }

    /**
     * Ignores the holder, so creative players still wear items down; Minecraft skips damage in
     * creative and applies Unbreaking.
     */
    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
        if (item.maxDamage > 0) {
            damage += amount;
            if (damage >= item.maxDamage) shrink(1);
        }
    }
}
