package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A measured item: its size (px) in a density, and, when a lazy layout measured it, the
 * constraints, lane, span, offset and placeables.
 */
public class MeasuredItem extends Measurement {
    public final int width;
    public final int height;
    public final Density density;
    public long constraints;
    public int lane;
    public int span = 1;
    public long offset;
    public List placeables = Collections.emptyList();

    public MeasuredItem(int width, int height, Density density) {
        this.width = width;
        this.height = height;
        this.density = density;
    }

    /** The same size measured again as item index in lane/span under constraints. */
    @Override
    public MeasuredItem measure(int index, long constraints, int lane, int span, Object options) {
        MeasuredItem item = new MeasuredItem(ConstraintsBits.constrainWidth(constraints, width), ConstraintsBits.constrainHeight(constraints, height), density);
        item.constraints = constraints;
        item.lane = lane;
        item.span = span;
        return item;
    }

    public long getConstraints() { return constraints; }
    public int getLane() { return lane; }
    public int getSpan() { return span; }
    public long getOffset() { return offset; }
    /** The offset of placeable index: an item's placeables all sit at the item's offset. */
    public long getOffset(int index) { return offset; }
    public List getPlaceables() { return placeables; }
}
