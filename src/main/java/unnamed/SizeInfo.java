package unnamed;

import java.util.List;

/**
 * A tape's condition as the cassette painter draws it: wear (0..1: scratches, cracks), seed (its
 * fixed random pattern), style (the reels' halo shadow), scales (dust per dirt spot, 0..1) and
 * fillLevel (the stretch that the fridge takes away, 0..1: the bench offers the fridge above 0).
 */
public final class SizeInfo {
    public final float wear;
    public final int seed;
    public final float style;
    public final List scales;
    public final float fillLevel;

    public SizeInfo(float wear, int seed, float style, List scales, float fillLevel) {
        this.wear = wear;
        this.seed = seed;
        this.style = style;
        this.scales = scales;
        this.fillLevel = fillLevel;
    }
}
