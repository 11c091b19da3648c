package unnamed;

/** String templates and the data-class hash step of the compiled code. */
public final class TextFormat {
    private TextFormat() {
    }

    public static String concat(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(part);
        }
        return text.toString();
    }

    public static String format(Object... parts) {
        return concat(parts);
    }

    public static StringBuilder builderOf(Object... parts) {
        return new StringBuilder(concat(parts));
    }

    // One hash step over a long field: (hash + field's hash) * multiplier.
    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
