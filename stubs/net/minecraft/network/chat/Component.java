// Stand-in for Minecraft's Component (not Minecraft's code): with no language loaded, a text reads as its key.
package net.minecraft.network.chat;

public record Component(String key) {
    public static Component translatable(String key) { return new Component(key); }

    public String getString() { return key; }
}
