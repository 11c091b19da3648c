package unnamed;

/** A fling velocity (x, y in px/s), packed as two float bits in one long (Compose's Velocity). */
public final class VelocityValue {
    public final long packed;

    public VelocityValue(long packed) {
        this.packed = packed;
    }
}
