package unnamed;

/** LayoutWeight under the name the lap time row makes it with. */
public final class ZeroMetrics extends LayoutWeight {
    public ZeroMetrics(float weight, boolean fill) {
        super(weight, fill);
    }
}
