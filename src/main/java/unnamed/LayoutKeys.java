/*
 * Gathers node setters and alignments for composables to read. The setters are the LayoutNodes
 * constants themselves, not copies.
 */
package unnamed;

/** The node setters and the alignments composables read from here. */
public final class LayoutKeys {
    public static final NodeSetter SET_MODIFIER = LayoutNodes.SET_MODIFIER;
    public static final NodeSetter SET_MEASURE_POLICY = LayoutNodes.SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCALS = LayoutNodes.SET_LOCALS;
    public static final NodeSetter SET_KEY_HASH = LayoutNodes.SET_KEY_HASH;
    /**
     * An alignment bias of -1 is start or top, 0 is the centre and 1 is end or bottom. TOP_START
     * and CENTER use the same bias on both axes.
     */
    public static final HorizontalAlignment START = new HorizontalAlignment(-1f);
    public static final HorizontalAlignment CENTER_HORIZONTALLY = new HorizontalAlignment(0f);
    public static final HorizontalAlignment END = new HorizontalAlignment(1f);
    public static final VerticalAlignment TOP = new VerticalAlignment(-1f);
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(0f);
    public static final VerticalAlignment BOTTOM = new VerticalAlignment(1f);
    public static final Alignment2D TOP_START = new Alignment2D(-1f, -1f);
    public static final Alignment2D CENTER = new Alignment2D(0f, 0f);

    private LayoutKeys() {
    }
}
