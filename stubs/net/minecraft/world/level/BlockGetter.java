// Stand-in for Minecraft's BlockGetter (not Minecraft's code).
package net.minecraft.world.level;

public interface BlockGetter {
}
