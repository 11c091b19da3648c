package unnamed;

/**
 * A horizontal alignment by bias: -1 start, 0 centre, 1 end (mirrored right-to-left). describe
 * names a widget (Glance) horizontal alignment code: 0 start, 1 centre, 2 end.
 */
public class HorizontalAlignment {
    public final float bias;

    public HorizontalAlignment(float bias) {
        this.bias = bias;
    }

    /** The x offset of something size wide in space. */
    public int align(int size, int space, LayoutDirection layoutDirection) {
        float center = (space - size) / 2f;
        float bias = layoutDirection == LayoutDirection.Ltr ? this.bias : -this.bias;
        return Math.round(center * (1 + bias));
    }

    public static String describe(int code) {
        switch (code) {
            case 0: return "Start";
            case 1: return "CenterHorizontally";
            case 2: return "End";
            default: return "Horizontal(value=" + code + ")";
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalAlignment && ((HorizontalAlignment) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Horizontal(bias=" + bias + ")";
    }
}
