package unnamed;

/** Colour factories (an argb literal to a packed colour), and a composition-local read for a node. */
public final class ColorFactory {
    public static long fromArgb(long argb) {
        return Color.fromArgb(argb);
    }

    public static long toColor(long argb) {
        return Color.fromArgb(argb);
    }

    public static long fromLong(long argb) {
        return Color.fromArgb(argb);
    }

    public static long create(long argb) {
        return Color.fromArgb(argb);
    }

    /** The value of a composition local at a modifier node's place in the tree. */
    public static Object resolveSpec(Object node, Object local) {
        return NodeUtils.currentValueOf(node, local);
    }
}
