package unnamed;

/**
 * The density local under the names some files read it by: the same key the host view provides
 * (UiLocals.DENSITY), so a consume here sees the view's density.
 */
public final class CompositionLocals {
    public static final ShapeDefinition LocalDensity = UiLocals.DENSITY;
    /** The selection handles read the density as a LayoutScale (its getScale() is the density). */
    public static final ShapeDefinition LAYOUT_SCALE = UiLocals.DENSITY;

    private CompositionLocals() {
    }
}
