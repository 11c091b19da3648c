package unnamed;

/** Throws kotlin's IllegalStateException with the given message (kotlin's error/check). */
public final class StateErrors {

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    private StateErrors() {
    }
}
