package unnamed;

/**
 * Android's fling spline (OverScroller): position and velocity coefficients of a fling at a
 * fraction of its duration, from a table of 100 samples of a cubic with tensions 0.5 and 1.
 */
public final class SplineTable {
    private static final int SAMPLES = 100;
    private static final float[] POSITION = new float[SAMPLES + 1];

    static {
        float xMin = 0f;
        for (int i = 0; i < SAMPLES; i++) {
            float alpha = (float) i / SAMPLES;
            float xMax = 1f;
            float x;
            float coef;
            // bisect the curve's parameter so that its x matches alpha
            while (true) {
                x = xMin + (xMax - xMin) / 2f;
                coef = 3f * x * (1f - x);
                float tx = coef * ((1f - x) * 0.175f + x * 0.35f) + x * x * x;
                if (Math.abs(tx - alpha) < 1e-5f) {
                    break;
                }
                if (tx > alpha) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
            POSITION[i] = coef * ((1f - x) * 0.5f + x) + x * x * x;
        }
        POSITION[SAMPLES] = 1f;
    }

    public final float distanceCoefficient;
    public final float velocityCoefficient;

    private SplineTable(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    /** The coefficients at fraction t (0..1) of the fling. */
    public static SplineTable interpolate(float t) {
        int index = (int) (SAMPLES * t);
        if (index >= SAMPLES || index < 0) {
            return new SplineTable(1f, 0f);
        }
        float tInf = (float) index / SAMPLES;
        float dInf = POSITION[index];
        float velocity = (POSITION[index + 1] - dInf) / (1f / SAMPLES);
        return new SplineTable(dInf + (t - tInf) * velocity, velocity);
    }
}
