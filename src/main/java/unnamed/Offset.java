package unnamed;

/**
 * The minified offset helpers: f plus, e minus, g times, b divide, d length, c equals; an instance is
 * a boxed offset (field a) as Kotlin code boxes it.
 */
public final class Offset extends AlphaUtil {
    public final long a;

    public Offset(long a) {
        super(a);
        this.a = a;
    }

    public static long f(long a, long b) {
        return AlphaUtil.plus(a, b);
    }

    public static long e(long a, long b) {
        return AlphaUtil.minus(a, b);
    }

    public static long g(float factor, long offset) {
        return AlphaUtil.times(factor, offset);
    }

    public static long b(float divisor, long offset) {
        return Bounds.pack(AlphaUtil.x(offset) / divisor, AlphaUtil.y(offset) / divisor);
    }

    /** The mean of count summed offsets (Kotlin passes the Int count). */
    public static long b(int divisor, long offset) {
        return b((float) divisor, offset);
    }

    public static float d(long offset) {
        return AlphaUtil.distance(offset);
    }

    public static boolean c(long a, long b) {
        return a == b;
    }
}
