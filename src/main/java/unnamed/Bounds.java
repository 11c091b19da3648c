/*
 * Holds an immutable float rectangle and derives its width, height, corners, size and centre.
 * Points and sizes are packed into one long with pack, x or width in the high 32 bits and y or
 * height in the low 32, so callers unpack with Float.intBitsToFloat on each half.
 */
package unnamed;

/**
 * A rectangle in floats (left, top, right, bottom). Offsets and sizes it hands out are packed
 * floats, x or width in the high word. Also built from a window's android Rect.
 */
public final class Bounds {
    /**
     * ZERO, Zero and empty are one shared instance, so an identity check against any of them
     * matches all three.
     */
    public static final Bounds ZERO = new Bounds(0.0f, 0.0f, 0.0f, 0.0f);
    public static final Bounds Zero = ZERO;
    public static final Bounds empty = ZERO;

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * The Rect's int edges widen to float.
     */
    public Bounds(android.graphics.Rect rect) {
        this(rect.left, rect.top, rect.right, rect.bottom);
    }

    public final float getWidth() {
        return this.right - this.left;
    }

    public final float getHeight() {
        return this.bottom - this.top;
    }

    public final long topLeft() {
        return pack(this.left, this.top);
    }

    public final long origin() {
        return topLeft();
    }

    public final long packedBottomRight() {
        return pack(this.right, this.bottom);
    }

    /**
     * The width and height are right minus left and bottom minus top, so a flipped rectangle gives
     * negative sizes.
     */
    public final long size() {
        return pack(getWidth(), getHeight());
    }

    public final long extent() {
        return size();
    }

    /**
     * The midpoints of each axis, e.g. left 10 and right 30 give x 20.
     */
    public final long center() {
        return pack((this.left + this.right) / 2.0f, (this.top + this.bottom) / 2.0f);
    }

    /**
     * The mask stops a negative y's sign extension from overwriting x's bits; pack(1f, 2f) gives
     * 0x3F80000040000000.
     */
    static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Bounds)) {
            return false;
        }
        Bounds b = (Bounds) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with Float.hashCode below.
        return Float.compare(this.left, b.left) == 0 && Float.compare(this.top, b.top) == 0
                && Float.compare(this.right, b.right) == 0 && Float.compare(this.bottom, b.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(this.left) * 31 + Float.hashCode(this.top)) * 31 + Float.hashCode(this.right)) * 31
                + Float.hashCode(this.bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + this.left + ", " + this.top + ", " + this.right + ", " + this.bottom + ')';
    }
}
