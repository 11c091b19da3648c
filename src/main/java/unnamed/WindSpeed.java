package unnamed;

/** FF/REW speed: winding starts at factor and reaches fastFactor after a while. */
public enum WindSpeed {
    SLOW(3.0F, 8.0F),
    WALKMAN(8.0F, 24.0F),
    FAST(16.0F, 60.0F);

    public static final java.util.List allEntries = java.util.List.of(values());

    public final float factor;
    public final float fastFactor;

    WindSpeed(float factor, float fastFactor) {
        this.factor = factor;
        this.fastFactor = fastFactor;
    }
}
