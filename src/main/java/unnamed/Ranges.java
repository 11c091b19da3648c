package unnamed;

/** TextRange packing under another name. */
public final class Ranges {
    private Ranges() {
    }

    public static long pack(int start, int end) {
        return TextRanges.of(start, end);
    }
}
