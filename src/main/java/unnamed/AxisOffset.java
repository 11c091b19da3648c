package unnamed;

/** A scroll offset along one axis (restored from its saved form [offset, vertical]). */
public final class AxisOffset {
    /** The saver that turns an AxisOffset into that list and back. */
    public static final Object shared = new Object();

    public final Axis axis;
    public final float offset;

    public AxisOffset(Axis axis, float offset) {
        this.axis = axis;
        this.offset = offset;
    }
}
