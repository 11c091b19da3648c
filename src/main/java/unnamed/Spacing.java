package unnamed;

/** Glance's PaddingDimension: dp plus a dimension resource (0: none). INSTANCE is the widget's inner spacing. */
public final class Spacing {
    public static final Spacing INSTANCE = new Spacing(8f, 0);
    public static final Spacing ZERO = new Spacing(0f, 0);

    public final float dp;
    public final int resourceId;

    public Spacing(float dp, int resourceId) {
        this.dp = dp;
        this.resourceId = resourceId;
    }
}
