package unnamed;

import java.util.NoSuchElementException;

/** Minified kotlin failure helpers: throwCollectionEmpty = first() of nothing, r = require failed. */
public final class PreconditionErrors {

    public static void throwCollectionEmpty() {
        throw new NoSuchElementException("Collection is empty.");
    }

    public static void r(String message) {
        throw new IllegalArgumentException(message);
    }

    private PreconditionErrors() {
    }
}
