package unnamed;

/** The font loader's settings: the user's font weight adjustment (0 or MAX_VALUE: none). */
public final class FontConfig {
    public static final FontConfig DEFAULT = new FontConfig(0);

    public final int weightAdjustment;

    public FontConfig(int weightAdjustment) {
        this.weightAdjustment = weightAdjustment;
    }
}
