package unnamed;

/** A seeded random number source: the same seed gives the same numbers (textures stay the same). */
public final class RandomSource extends java.util.Random {
    public RandomSource(long seed) {
        super(seed);
    }
}
