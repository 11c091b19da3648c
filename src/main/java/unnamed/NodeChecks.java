package unnamed;

/** One thrower under the name its caller uses. */
public final class NodeChecks {
    private NodeChecks() {
    }

    public static void illegalState(String message) {
        Errors.illegalState(message);
    }
}
