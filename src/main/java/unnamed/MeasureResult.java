package unnamed;

import java.util.Map;

/**
 * The result of a measure: the size, alignment lines and the block that places the children.
 * reset() (TapeSource's name for placeChildren) runs the block in the scope that made the result.
 */
public class MeasureResult implements TapeSource, MeasureOutput {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Callback placementBlock;
    public final PlacementScope scope;
    /** Packed sizes (width << 32 | height) of the placed items, for lazy results that list them. */
    public PlaceableList placeables;

    public MeasureResult(int width, int height, Map alignmentLines, Callback placementBlock, PlacementScope scope) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
        this.scope = scope;
    }

    @Override
    public Map getEntries() {
        return alignmentLines;
    }

    @Override
    public void reset() {
        placementBlock.invoke(scope);
    }

    @Override
    public int getIndex() {
        return width;
    }

    @Override
    public int getCount() {
        return height;
    }
}
