package unnamed;

import java.util.NoSuchElementException;

/** Minified kotlin failure helpers: p = first() of nothing, r = require failed. */
public final class PreconditionErrors {

    public static void p() {
        throw new NoSuchElementException("Collection is empty.");
    }

    public static void r(String message) {
        throw new IllegalArgumentException(message);
    }

    private PreconditionErrors() {
    }
}
