package unnamed;

/** Default motion for items that move within a lazy layout: none, they move without animation. */
public final class MeasureDefaults {
    public static final MotionSpec scope = null;

    private MeasureDefaults() {
    }
}
