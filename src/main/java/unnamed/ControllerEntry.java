package unnamed;

/** A connected or connecting controller as the connection code reads it; ControllerInfo is the one kind. */
public interface ControllerEntry {
    Object getCallback();

    boolean isTrusted();

    int getInterfaceVersion();
}
