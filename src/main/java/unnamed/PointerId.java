/*
 * Wraps a long pointer id with value equality. The static helpers compare and describe raw long
 * ids without creating a PointerId.
 */
package unnamed;

public final class PointerId {

    public final long value;

    public PointerId(long value) {
        this.value = value;
    }

    public static final boolean isSameId(long id, long otherId) {
        return id == otherId;
    }

    public static String describe(long value) {
        return "PointerId(value=" + value + ")";
    }

    @Override
    public final String toString() {
        // Delegates to describe, so both give the same text, for example PointerId(value=7).
        return describe(this.value);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PointerId) {
            long otherValue = ((PointerId) other).value;
            if (this.value == otherValue) {
                return true;
            }
        }
        return false;
    }
}
