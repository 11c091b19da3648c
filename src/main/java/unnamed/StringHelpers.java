package unnamed;

/** String joins of the compiled templates, and a warning log. */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static void logWarn(String prefix, String value, String tag) {
        android.util.Log.w(tag, prefix + value);
    }
}
