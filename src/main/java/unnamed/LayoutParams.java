package unnamed;

/**
 * How a shell photo sits on the cassette: its zoom and its centre offset as fractions of the
 * shell (-1..1). Stored as the text "scale,offsetX,offsetY".
 */
public final class LayoutParams {
    public static final LayoutParams DEFAULT = new LayoutParams(1.0F, 0.0F, 0.0F);

    public final float scale;
    public final float offsetX;
    public final float offsetY;

    public LayoutParams(float scale, float offsetX, float offsetY) {
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public String serialize() {
        return scale + "," + offsetX + "," + offsetY;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LayoutParams)) return false;
        LayoutParams p = (LayoutParams) o;
        return p.scale == scale && p.offsetX == offsetX && p.offsetY == offsetY;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(scale) * 961 + Float.hashCode(offsetX) * 31 + Float.hashCode(offsetY);
    }
}
