package unnamed;

/** Where a hinge lies: its axis and its position (px) across that axis. */
public class Anchor {
    public final AxisPosition axis;
    public final int side;

    public Anchor(AxisPosition axis, int side) {
        this.axis = axis;
        this.side = side;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Anchor && ((Anchor) other).axis == axis && ((Anchor) other).side == side;
    }

    @Override
    public int hashCode() {
        return axis.hashCode() * 31 + side;
    }
}
