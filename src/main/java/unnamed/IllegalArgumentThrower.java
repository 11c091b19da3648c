package unnamed;

/** One thrower under the name its caller uses. */
public final class IllegalArgumentThrower {
    private IllegalArgumentThrower() {
    }

    public static void illegalArgument(String message) {
        Errors.illegalArgument(message);
    }
}
