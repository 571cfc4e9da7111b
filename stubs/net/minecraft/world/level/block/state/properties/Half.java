// Stand-in for Minecraft's Half (not Minecraft's code).
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.StringRepresentable;

public enum Half implements StringRepresentable {
    TOP, BOTTOM;

    @Override
    public String getSerializedName() { return name().toLowerCase(); }
}
