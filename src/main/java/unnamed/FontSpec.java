package unnamed;

/**
 * A font weight with a kind: LABEL is the weight of the radio scale's labels; the platform
 * typeface loader is kind 26 (weighted Typeface.create) or another kind (bold or not).
 */
public final class FontSpec extends WeightValue {
    public static final FontSpec LABEL = new FontSpec(500, (byte) 0);
    public static final FontSpec PLATFORM = new FontSpec(400, (byte) 26);

    public final byte kind;

    public FontSpec(int weight, byte kind) {
        super(weight);
        this.kind = kind;
    }
}
