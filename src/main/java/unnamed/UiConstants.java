/*
 * Static aliases of LayoutNodes' node setters and LayoutKeys' alignments, read when a composable
 * emits a layout node or aligns its children.
 */
package unnamed;

/** The node setters and the alignments composables read from here. */
public final class UiConstants {
    /**
     * These four setters are the same objects UiDefaults and UiKeys hold, under partly different
     * names.
     */
    public static final NodeSetter setModifier = LayoutNodes.SET_MODIFIER;
    public static final NodeSetter setPolicy = LayoutNodes.SET_MEASURE_POLICY;
    public static final NodeSetter setLocals = LayoutNodes.SET_LOCALS;
    public static final NodeSetter setKeyHash = LayoutNodes.SET_KEY_HASH;
    public static final HorizontalAlignment startAlign = LayoutKeys.START;
    public static final HorizontalAlignment centerHorizontalAlign = LayoutKeys.CENTER_HORIZONTALLY;
    public static final VerticalAlignment topAlign = LayoutKeys.TOP;
    public static final VerticalAlignment centerVerticalAlign = LayoutKeys.CENTER_VERTICALLY;
    /**
     * centerAlign and middleAlign are one LayoutKeys.CENTER object under two names.
     */
    public static final Alignment2D centerAlign = LayoutKeys.CENTER;
    public static final Alignment2D middleAlign = LayoutKeys.CENTER;

    private UiConstants() {
    }
}
