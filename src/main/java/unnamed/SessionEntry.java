package unnamed;

/** A connected controller's entry: filter holds the commands it may send. */
public class SessionEntry {
    public final CommandSet filter;

    public SessionEntry(CommandSet filter) {
        this.filter = filter;
    }
}
