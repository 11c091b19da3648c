package unnamed;

/** One thrower under the name its caller uses. */
public final class PreconditionThrower {
    private PreconditionThrower() {
    }

    public static void illegalArgument(String message) {
        Errors.illegalArgument(message);
    }
}
