package unnamed;

/**
 * GridCells.Adaptive: as many columns as fit at least minSize dp wide each (at least one). The one
 * grid that has them (the cover bodies) asks for 112 dp cells; its call checks that size itself.
 */
public final class AdaptiveCells {
    public final float minSize = 112f;

    public int columns(DensityConverter density, int available, int spacing) {
        int min = density.roundToPx(minSize);
        return Math.max(1, (available + spacing) / (min + spacing));
    }
}
