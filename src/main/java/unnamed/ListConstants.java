package unnamed;

/** Shared list constants. */
public final class ListConstants {
    /** The empty shared list. */
    public static final SharedListView defaultView = new SharedListView(new Object[0]);
}
