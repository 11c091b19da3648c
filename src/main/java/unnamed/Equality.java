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

    // A handle offset is shown once it is known (not the unspecified packed offset).
    public static boolean create(long offset) {
        return offset != 0x7fc000007fc00000L;
    }
}
