// Stand-in for Minecraft's ToolMaterial (not Minecraft's code).
package net.minecraft.world.item;

public record ToolMaterial(int durability) {
    public static final ToolMaterial STONE = new ToolMaterial(131);
}
