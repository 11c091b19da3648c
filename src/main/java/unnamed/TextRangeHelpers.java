package unnamed;

/** Minified TextRange helpers on a packed range (start high word, end low word, as Ranges.pack): f start, e end. */
public final class TextRangeHelpers {
    private TextRangeHelpers() {
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }
}
