package unnamed;

/** A string join and the hash step over a long. */
public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static int hashStep(int hash, int multiplier, long value) {
        return TextFormat.mixLong(hash, multiplier, value);
    }
}
