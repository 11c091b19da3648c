package unnamed;

/** A Saver whose saved form is a list (Compose's listSaver). */
public final class ListSaver extends ValueSaver {
    public ListSaver(Callback restore) {
        super(restore);
    }
}
