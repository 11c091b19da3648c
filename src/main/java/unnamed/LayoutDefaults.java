package unnamed;

/** Defaults some composables read from here: the top arrangement and a spring spec. */
public final class LayoutDefaults {
    /** Arrangement.Top: children packed at the start of the column. */
    public static final VerticalArrangement top = DeckCommon.TOP;

    private LayoutDefaults() {
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold) with Kotlin default bits (4: no threshold). */
    public static AnimationSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return DeckCommon.spring(dampingRatio, stiffness, visibilityThreshold, mask);
    }
}
