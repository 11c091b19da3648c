package unnamed;

/** Compose's TextRange packed in a long: start in the high 32 bits, end in the low. */
public final class TextRanges {
    public static final int ZERO = 0;

    private TextRanges() {
    }

    public static long of(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    public static int max(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }
}
