package unnamed;

/** Node setters as ComposeHelpers names them (see Updater), and a rectangle helper. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static void updateNode(Object setter, Object composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void finishKeyHash(Object composer) {
        Updater.finishKeyHash(composer);
    }

    public static void spacer(Object composer, Object modifier) {
        Updater.spacer(composer, modifier);
    }

    public static Bounds rectOf(long offset, long size) {
        return ComposeSetter.rectOf(offset, size);
    }
}
