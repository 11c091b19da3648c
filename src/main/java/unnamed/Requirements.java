package unnamed;

/** One thrower under the name its caller uses. */
public final class Requirements {
    private Requirements() {
    }

    public static void illegalArgument(String message) {
        Errors.illegalArgument(message);
    }
}
