/*
 * Forwards node-setup calls: set goes to Updater.set, finishSetup to Updater.finishKeyHash and
 * spacer to Nodes.spacer; it holds no state of its own.
 */
package unnamed;

/** Node setters under the name some composables call. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Object setter, Object composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void finishSetup(Object composer) {
        Updater.finishKeyHash(composer);
    }

    public static void spacer(Object composer, Object modifier) {
        Nodes.spacer(composer, modifier);
    }
}
