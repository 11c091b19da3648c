package unnamed;

/**
 * A box with rounded corners, given in dp (topStart, topEnd, bottomEnd, bottomStart) or as a
 * percentage of the shorter side (a circle is 50 percent), or a shape that a builder draws as a
 * path in the box. Rounded corners share one radius: the largest one given.
 */
public final class RoundedShape implements Shape, CornerShape, AreaShape {
    public final float cornerDp;
    public final int percent;
    public final ShapeBuilder builder;

    public RoundedShape(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        this.cornerDp = Math.max(Math.max(topStart, topEnd), Math.max(bottomEnd, bottomStart));
        this.percent = -1;
        this.builder = null;
    }

    public RoundedShape(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
        this(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp);
    }

    public RoundedShape(int percent) {
        this.cornerDp = 0.0f;
        this.percent = percent;
        this.builder = null;
    }

    public RoundedShape(ShapeBuilder builder) {
        this.cornerDp = 0.0f;
        this.percent = -1;
        this.builder = builder;
    }

    @Override
    public final Outline createOutline(long size, LayoutDirection layoutDirection, DensityConverter density) {
        float w = Float.intBitsToFloat((int) (size >> 32));
        float h = Float.intBitsToFloat((int) size);
        if (this.builder != null) {
            AndroidPath path = new AndroidPath(new android.graphics.Path());
            this.builder.invoke(path, new AlphaUtil(size), layoutDirection);
            return new Outline(path);
        }
        float r = this.percent >= 0 ? Math.min(w, h) * this.percent / 100.0f : density.toPx(this.cornerDp);
        r = Math.min(r, Math.min(w, h) / 2.0f);
        return new Outline(new Bounds(0.0f, 0.0f, w, h), Bounds.pack(r, r));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RoundedShape && ((RoundedShape) other).cornerDp == this.cornerDp
                && ((RoundedShape) other).percent == this.percent && ((RoundedShape) other).builder == this.builder;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(this.cornerDp) * 31 + this.percent) * 31 + (this.builder == null ? 0 : this.builder.hashCode());
    }
}
