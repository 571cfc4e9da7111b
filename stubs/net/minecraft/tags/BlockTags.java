// Stand-in for Minecraft's BlockTags (not Minecraft's code).
package net.minecraft.tags;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> LOGS = TagKey.create(BuiltInRegistries.BLOCK.key(), Identifier.fromNamespaceAndPath("minecraft", "logs"));
}
