package unnamed;

/** Packs a velocity's x and y (px/s) as two float bits in one long, x high (Compose's Velocity). */
public final class VelocityPacking {
    private VelocityPacking() {
    }

    public static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
