/*
 * Anchor subtype that passes an axis and side straight to Anchor.
 */
package unnamed;

public final class ReelSpinner extends Anchor {

    public ReelSpinner(AxisPosition axis, int side) {
        super(axis, side);
    }
}
