package unnamed;

/** Minified TextRange helpers on a packed range (start high word, end low word, as Ranges.pack): f start, e end. */
public final class TextRangeHelpers {
    private TextRangeHelpers() {
    }

    public static int f(long range) {
        return (int) (range >> 32);
    }

    public static int e(long range) {
        return (int) range;
    }
}
