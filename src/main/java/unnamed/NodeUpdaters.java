package unnamed;

/** Node setters (minified name): set = Updater.set, finishKeyHash = the key-hash step, spacer = a Spacer. */
public final class NodeUpdaters {
    private NodeUpdaters() {
    }

    public static void set(Object setter, Object composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void finishKeyHash(Object composer) {
        Updater.finishKeyHash(composer);
    }

    public static void spacer(Object composer, Object modifier) {
        Updater.spacer(composer, modifier);
    }
}
