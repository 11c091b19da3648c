package unnamed;

/** Reads packed float pairs: unpackValue is the low (y) half, the axis a single-axis tracker moves on. */
public final class PackedFloats {
    private PackedFloats() {
    }

    public static float unpackValue(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
