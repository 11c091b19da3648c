package unnamed;

/** A Saver (Compose's save/restore pair) as MultiCallback reads it: restore turns a saved value back. */
public class ValueSaver {
    public final Callback restore;

    public ValueSaver(Callback restore) {
        this.restore = restore;
    }
}
