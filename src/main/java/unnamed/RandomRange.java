package unnamed;

/**
 * A file facade of small Compose helpers. of(x, y) is TransformOrigin(pivotFractionX, pivotFractionY),
 * packed as two float bit patterns (x high, y low).
 */
public final class RandomRange {
    private RandomRange() {
    }

    public static long of(float pivotFractionX, float pivotFractionY) {
        return (long) Float.floatToRawIntBits(pivotFractionX) << 32 | Float.floatToRawIntBits(pivotFractionY) & 0xFFFFFFFFL;
    }
}
