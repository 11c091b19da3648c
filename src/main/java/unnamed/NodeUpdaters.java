package unnamed;

/** Node setters (minified name): t = Updater.set, s = the key-hash step, e = a Spacer. */
public final class NodeUpdaters {
    private NodeUpdaters() {
    }

    public static void t(Object setter, Object composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void s(Object composer) {
        Updater.finishKeyHash(composer);
    }

    public static void e(Object composer, Object modifier) {
        Updater.spacer(composer, modifier);
    }
}
