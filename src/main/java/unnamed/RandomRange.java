package unnamed;

/**
 * A file facade of small Compose helpers. of(x, y) is TransformOrigin(pivotFractionX, pivotFractionY),
 * packed as two float bit patterns (x high, y low).
 */
public final class RandomRange {
    private RandomRange() {
    }

    /** Glance's Spacer (the widget's gap between image and buttons). */
    public static void spacer(Object modifier, Object composer, int changed) {
        WidgetFactories.spacer(modifier, composer);
    }

    public static long of(float pivotFractionX, float pivotFractionY) {
        return (long) Float.floatToRawIntBits(pivotFractionX) << 32 | Float.floatToRawIntBits(pivotFractionY) & 0xFFFFFFFFL;
    }

    /** ColumnScope.align(CenterHorizontally): the child centred across its column. */
    public static UiModifier centered(Modifier modifier) {
        return (UiModifier) modifier.then(new AlignModifier(LayoutKeys.CENTER_HORIZONTALLY));
    }

    /** The box a laid-out node covers in the root's space. */
    public static RoundedRect boundsOf(Dimension node) {
        Bounds b = ((Coordinator) node).boundsInRoot();
        return new RoundedRect(b.left, b.top, b.right, b.bottom);
    }

    /** Composes content in place of the block it belongs to (RepeatStep restarts it); repeat 1 composes it under the block's key. */
    public static void show(BlockFunction block, int repeat, Content content, Object composer, int changed) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(repeat != 0 ? System.identityHashCode(block) : 0);
        content.invoke(c, 0);
        c.end(false);
    }
}
