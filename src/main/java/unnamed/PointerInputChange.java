/*
 * Immutable pointer change. merge combines two changes: the deltas through AlphaUtil.combine, the
 * larger minTime, and consumed if either one was.
 */
package unnamed;

public final class PointerInputChange {

    public final long delta;

    public final long minTime;

    public final boolean isConsumed;

    public final PointerInputChange merge(PointerInputChange other) {
        // Returns a new object and leaves both inputs unchanged.
        return new PointerInputChange(AlphaUtil.combine(this.delta, other.delta), Math.max(this.minTime, other.minTime), this.isConsumed || other.isConsumed);
    }

    public PointerInputChange(long delta, long minTime, boolean isConsumed) {
        this.delta = delta;
        this.minTime = minTime;
        this.isConsumed = isConsumed;
    }

}
