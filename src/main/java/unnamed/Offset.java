package unnamed;

/**
 * The offset helpers: plus, minus, times, div, distance (length), c equals; an instance is
 * a boxed offset (field a) as Kotlin code boxes it.
 */
public final class Offset extends AlphaUtil {
    public final long a;

    public Offset(long a) {
        super(a);
        this.a = a;
    }

    public static long plus(long a, long b) {
        return AlphaUtil.plus(a, b);
    }

    public static long minus(long a, long b) {
        return AlphaUtil.minus(a, b);
    }

    public static long times(float factor, long offset) {
        return AlphaUtil.times(factor, offset);
    }

    public static long div(float divisor, long offset) {
        return Bounds.pack(AlphaUtil.x(offset) / divisor, AlphaUtil.y(offset) / divisor);
    }

    /** The mean of count summed offsets (Kotlin passes the Int count). */
    public static long div(int divisor, long offset) {
        return div((float) divisor, offset);
    }

    public static float distance(long offset) {
        return AlphaUtil.distance(offset);
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
