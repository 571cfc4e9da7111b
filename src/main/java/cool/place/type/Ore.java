package cool.place.type;

import com.mojang.serialization.Codec;

import net.minecraft.util.StringRepresentable;

/**
 * What a crucible or a mold holds. The serialized name, which toString also returns, is the metal:
 * KilnFireBlockEntity compares it with "copper" and "iron" to pick the melting time.
 */
public enum Ore implements StringRepresentable {
    /**
     * Air means empty, and it is the crucible's default ORE.
     */
    air("air"),
    raw_copper("copper"),
    raw_iron("iron");

    /**
     * Encodes by serialized name, so saved data holds "copper" or "iron". Changing those strings
     * breaks saved data.
     */
    public static final Codec<Ore> CODEC = StringRepresentable.fromEnum(Ore::values);

    private final String name;

    Ore(String name) {
        this.name = name;
    }

    @Override
    public String getSerializedName() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
