package unnamed;

/** A boxed packed IntOffset/IntSize (x or width in the high 32 bits, y or height in the low 32 bits). */
public class LongValue {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }

    /** Adds the two halves separately, each wrapping as an int. */
    public static long plus(long a, long b) {
        return (long) ((int) (a >> 32) + (int) (b >> 32)) << 32 | ((int) a + (int) b) & 0xffffffffL;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LongValue && ((LongValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "(" + (int) (value >> 32) + ", " + (int) value + ")";
    }
}
