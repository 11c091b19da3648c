package unnamed;

/**
 * A rectangle with one corner radius for all four corners (packed x/y radii, 0 for a plain
 * rectangle). Offsets and sizes it hands out are packed floats, x or width in the high word.
 */
public final class RoundedRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long radius;

    public RoundedRect(float left, float top, float right, float bottom) {
        this(left, top, right, bottom, 0L);
    }

    public RoundedRect(float left, float top, float right, float bottom, long radius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.radius = radius;
    }

    public final long topLeft() {
        return Bounds.pack(this.left, this.top);
    }

    public final long packedBottomRight() {
        return Bounds.pack(this.right, this.bottom);
    }

    public final long size() {
        return Bounds.pack(this.right - this.left, this.bottom - this.top);
    }

    public final long center() {
        return Bounds.pack((this.left + this.right) / 2.0f, (this.top + this.bottom) / 2.0f);
    }
}
