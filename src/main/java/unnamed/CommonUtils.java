package unnamed;

/** Small shared helpers of the merged code: equality, a scaled offset, logging. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    // offset + fraction of a length held as raw float bits.
    public static float scaleOffset(int lengthBits, float fraction, float offset) {
        return MathUtils.lerp(lengthBits, fraction, offset);
    }

    public static void logError(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }

    // Extensions are not supported by the lite runtime.
    public static void unsupported(Object message) {
        throw new UnsupportedOperationException();
    }
}
