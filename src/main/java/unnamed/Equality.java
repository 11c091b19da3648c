package unnamed;

/** Equality of packed text ranges and of plain values. */
public final class Equality {
    // The int a text-range comparison starts from (TextRange.Zero's start).
    public static final int NONE = 0;

    private Equality() {
    }

    public static boolean rangesEqual(long a, long b) {
        return a == b;
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    // Whether a packed selection (start high, end low) is collapsed: the cursor handle shows then.
    public static boolean create(long selection) {
        return (int) (selection >> 32) == (int) selection;
    }
}
