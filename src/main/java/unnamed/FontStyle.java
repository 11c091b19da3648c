package unnamed;

/**
 * A font weight as the font loader passes it (FontLoader builds one per adjusted weight); as a
 * text style's font style, 1 is italic and 0 upright.
 */
public final class FontStyle extends WeightValue {
    public static final FontStyle DEFAULT = new FontStyle(0);

    public FontStyle(int value) {
        super(value);
    }
}
