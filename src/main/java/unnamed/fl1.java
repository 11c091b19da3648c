package unnamed;

/** Minified LayoutNode companion: Y is the node constructor. */
public final class fl1 {
    public static final b91 Y = LayoutNodes.CONSTRUCTOR;

    private fl1() {
    }
}
