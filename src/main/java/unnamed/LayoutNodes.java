package unnamed;

/**
 * The layout node's constructor and setters, and the alignments and box scope composables read
 * from here.
 */
public final class LayoutNodes {
    public static final LayoutNodeConstructor CONSTRUCTOR = new LayoutNodeConstructor((byte) 0);
    public static final LayoutNodeConstructor factory = CONSTRUCTOR;
    public static final NodeSetter SET_MODIFIER = new NodeSetter(NodeSetter.MODIFIER);
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(NodeSetter.MEASURE_POLICY);
    public static final NodeSetter SET_LOCALS = new NodeSetter(NodeSetter.LOCALS);
    public static final NodeSetter SET_KEY_HASH = new NodeSetter(NodeSetter.KEY_HASH);
    public static final LayoutNodes BOX_SCOPE = new LayoutNodes();
    public static final Alignment2D topStart = new Alignment2D(-1f, -1f);
    public static final Alignment2D topCenter = new Alignment2D(0f, -1f);
    public static final Alignment2D bottomEnd = new Alignment2D(1f, 1f);
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment(0f);
    public static final VerticalAlignment top = new VerticalAlignment(-1f);
    public static final VerticalAlignment centerVertically = new VerticalAlignment(0f);

    private LayoutNodes() {
    }

    /** Box scope: places this child of a box at alignment within the box. */
    public UiModifier align(Modifier modifier, Object alignment) {
        return (UiModifier) modifier.then(new AlignmentModifier(alignment, false));
    }
}
