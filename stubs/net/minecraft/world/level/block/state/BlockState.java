// Stand-in for Minecraft's BlockState (not Minecraft's code): tags are read from data/*/tags/block/*.json.
package net.minecraft.world.level.block.state;

import com.google.gson.*;

import java.io.InputStreamReader;
import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;

public final class BlockState {
    private static final Map<TagKey<Block>, Set<String>> TAGS = new HashMap<>();
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, StateDefinition.Builder<Block, BlockState> builder) { this(block, builder.values); }

    private BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block getBlock() { return block; }

    public boolean is(Block block) { return this.block == block; }

    /**
     * Only air counts here; Minecraft also lets replaceable blocks such as water or tall grass be
     * replaced.
     */
    public boolean canBeReplaced() { return block == Blocks.AIR; }

    public boolean is(TagKey<Block> tag) {
        return TAGS.computeIfAbsent(tag, BlockState::readTag).contains(String.valueOf(BuiltInRegistries.BLOCK.getKey(block)));
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> property) {
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        if (!values.containsKey(property) || !property.getPossibleValues().contains(value)) {
            throw new IllegalArgumentException(property + "=" + value);
        }
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    public InteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hitResult) {
        return block.useItemOn(stack, this, level, hitResult.getBlockPos(), player, hand, hitResult);
    }

    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hitResult) {
        return block.useWithoutItem(this, level, hitResult.getBlockPos(), player, hitResult);
    }

    public void tick(ServerLevel level, BlockPos pos, RandomSource random) { block.tick(this, level, pos, random); }

    /**
     * Reads the JSON once per tag and caches it for good; entries naming other tags with # are not
     * expanded, unlike Minecraft, which also merges data packs.
     */
    private static Set<String> readTag(TagKey<Block> tag) {
        Identifier id = tag.location();
        var in = BlockState.class.getResourceAsStream("/data/" + id.namespace() + "/tags/block/" + id.path() + ".json");
        Set<String> blocks = new HashSet<>();
        if (in != null) {
            for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("values")) {
                blocks.add(value.getAsString());
            }
        }
        return blocks;
    }
}
