// Stand-in for Minecraft's VoxelShape (not Minecraft's code).
package net.minecraft.world.phys.shapes;

/**
 * One box only, unlike Minecraft.
 */
public record VoxelShape(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
}
