package unnamed;

/**
 * The tone of the tape (TAPE NORMAL/METAL): curve is the tone in use, baseCurve the one the
 * audio was set up with, amount how much of the curve is applied, and points the curve's gains.
 */
public final class FadeConfig {
    public volatile CurveType curve;
    public volatile float amount;
    public volatile float[] points;
    public volatile CurveType baseCurve;
}
