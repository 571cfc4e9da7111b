/*
 * Record that carries a crucible's contents on an item: whether they are molten, how many units
 * there are, and which ore. CODEC writes it as an object with liquid, level and ore fields, and
 * all three are required when decoding.
 */
package cool.place.component;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import cool.place.type.Ore;

public record CrucibleData(boolean liquid, int level, Ore ore) {
    public static final Codec<CrucibleData> CODEC = RecordCodecBuilder.<CrucibleData>create(instance -> instance.group(
            Codec.BOOL.fieldOf("liquid").forGetter(CrucibleData::liquid),
            Codec.INT.fieldOf("level").forGetter(CrucibleData::level),
            Ore.CODEC.fieldOf("ore").forGetter(CrucibleData::ore)
    ).apply(instance, CrucibleData::new));
}
