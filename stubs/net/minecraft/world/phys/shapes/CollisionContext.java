// Stand-in for Minecraft's CollisionContext (not Minecraft's code).
package net.minecraft.world.phys.shapes;

/**
 * Empty, unlike Minecraft's interface.
 */
public interface CollisionContext {
}
