package unnamed;

/** Hash step over an object and an index message (minified helpers). */
public final class HashStepHelpers {
    private HashStepHelpers() {
    }

    public static int combine(int hash, int multiplier, Object value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    public static String concat(String text, int value) {
        return text + value;
    }
}
