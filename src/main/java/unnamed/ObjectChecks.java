/*
 * Equality that delegates to Checks.areEqual, allowing either argument null.
 */
package unnamed;

/** Null-safe equality. */
public final class ObjectChecks {
    private ObjectChecks() {
    }

    public static boolean equal(Object a, Object b) {
        return Checks.areEqual(a, b);
    }
}
