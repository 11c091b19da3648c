package unnamed;

/** A text shadow: colour, packed offset and blur radius. */
public final class ShadowValue {
    public static final ShadowValue DEFAULT = new ShadowValue(Color.fromArgb(0xFF000000L), 0L, 0.0f);

    public final long color;
    public final long offset;
    public final float blurRadius;

    public ShadowValue(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
