package androidx.compose.animation.core;

/**
 * Stand-in for Compose's SpringSpec: a damped spring of unit mass pulling the value to the target
 * (closed-form solution); it ends when the motion's envelope falls under the visibility threshold.
 */
public class SpringSpec<T> implements AnimationSpec<T> {
    public final float dampingRatio;
    public final float stiffness;
    public final T visibilityThreshold;

    public SpringSpec(float dampingRatio, float stiffness, T visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    private float threshold() {
        return visibilityThreshold instanceof Number ? ((Number) visibilityThreshold).floatValue() : 0.01f;
    }

    /** {displacement from target, velocity, envelope} at time t seconds. */
    private double[] motion(double t, float initialValue, float targetValue, float v0) {
        double x0 = initialValue - targetValue;
        double w = Math.sqrt(stiffness);
        double z = dampingRatio;
        if (z < 1) {
            double a = z * w;
            double wd = w * Math.sqrt(1 - z * z);
            double b = (v0 + a * x0) / wd;
            double e = Math.exp(-a * t);
            double cos = Math.cos(wd * t), sin = Math.sin(wd * t);
            return new double[] {e * (x0 * cos + b * sin), e * (v0 * cos - (a * b + x0 * wd) * sin), e * Math.hypot(x0, b)};
        }
        if (z == 1) {
            double c = v0 + w * x0;
            double e = Math.exp(-w * t);
            return new double[] {(x0 + c * t) * e, e * (c - w * (x0 + c * t)), (Math.abs(x0) + Math.abs(c) * t) * e};
        }
        double root = w * Math.sqrt(z * z - 1);
        double r1 = -w * z + root, r2 = -w * z - root;
        double c2 = (v0 - r1 * x0) / (r2 - r1), c1 = x0 - c2;
        double e1 = Math.exp(r1 * t), e2 = Math.exp(r2 * t);
        return new double[] {c1 * e1 + c2 * e2, c1 * r1 * e1 + c2 * r2 * e2, Math.abs(c1) * e1 + Math.abs(c2) * e2};
    }

    @Override
    public float valueAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        if (playTimeNanos >= durationNanos(initialValue, targetValue, initialVelocity)) {
            return targetValue;
        }
        return (float) (targetValue + motion(playTimeNanos / 1e9, initialValue, targetValue, initialVelocity)[0]);
    }

    @Override
    public float velocityAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        if (playTimeNanos >= durationNanos(initialValue, targetValue, initialVelocity)) {
            return 0f;
        }
        return (float) motion(playTimeNanos / 1e9, initialValue, targetValue, initialVelocity)[1];
    }

    @Override
    public long durationNanos(float initialValue, float targetValue, float initialVelocity) {
        // Compose estimates a spring's duration by calculation, not by stepping through time; this
        // stub instead tests each millisecond in turn for an envelope under the threshold, and
        // gives 100 s when none is found.
        float threshold = threshold();
        // first millisecond at which the envelope is under the threshold (at most 100 s)
        for (long ms = 0; ms < 100000L; ms++) {
            if (motion(ms / 1000.0, initialValue, targetValue, initialVelocity)[2] < threshold) {
                return ms * 1000000L;
            }
        }
        return 100000L * 1000000L;
    }
}
