package unnamed;

/**
 * A vertical alignment by bias: -1 top, 0 centre, 1 bottom. describe names a widget (Glance)
 * vertical alignment code: 0 top, 1 centre, 2 bottom.
 */
public class VerticalAlignment {
    public final float bias;

    public VerticalAlignment(float bias) {
        this.bias = bias;
    }

    /** The y offset of something size tall in space. */
    public int align(int size, int space) {
        return Math.round((space - size) / 2f * (1 + bias));
    }

    public static String describe(int code) {
        switch (code) {
            case 0: return "Top";
            case 1: return "CenterVertically";
            case 2: return "Bottom";
            default: return "Vertical(value=" + code + ")";
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VerticalAlignment && ((VerticalAlignment) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Vertical(bias=" + bias + ")";
    }
}
