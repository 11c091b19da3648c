/*
 * The same node setters as UiConstants, plus the centre alignments some composables use.
 */
package unnamed;

/** The node setters and the alignments composables read from here. */
public final class UiDefaults {
    public static final NodeSetter setModifier = LayoutNodes.SET_MODIFIER;
    public static final NodeSetter setMeasurePolicy = LayoutNodes.SET_MEASURE_POLICY;
    public static final NodeSetter setLocals = LayoutNodes.SET_LOCALS;
    public static final NodeSetter setKeyHash = LayoutNodes.SET_KEY_HASH;
    public static final Alignment2D center = LayoutKeys.CENTER;
    /**
     * Unlike the other fields, this is a HorizontalAlign created once at class load around
     * LayoutKeys.CENTER_HORIZONTALLY, not the key itself.
     */
    public static final HorizontalAlign centerHorizontally = new HorizontalAlign(LayoutKeys.CENTER_HORIZONTALLY);
    public static final VerticalAlignment centerVertically = LayoutKeys.CENTER_VERTICALLY;

    private UiDefaults() {
    }
}
