package unnamed;

/**
 * Two float snapshot states (left and right reel levels) that a pulse or fling animates and the
 * cassette painter reads; remembered once per call site (WaveRenderer.rememberScale).
 */
public final class OffsetPair {
    public final FloatState left = new FloatState(0.0F);
    public final FloatState right = new FloatState(0.0F);
}
