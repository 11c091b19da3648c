package androidx.compose.animation.core;

/** Stand-in for Compose's TweenSpec: from start to target in durationMillis after delayMillis, along easing. */
public class TweenSpec<T> implements AnimationSpec<T> {
    public final int durationMillis;
    public final int delayMillis;
    public final Easing easing;

    public TweenSpec(int durationMillis, int delayMillis, Easing easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing != null ? easing : CubicBezierEasing.FAST_OUT_SLOW_IN;
    }

    @Override
    public float valueAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long ms = Math.max(0L, Math.min(playTimeNanos / 1000000L - delayMillis, durationMillis));
        float fraction = durationMillis == 0 ? 1f : (float) ms / durationMillis;
        return initialValue + (targetValue - initialValue) * easing.transform(fraction);
    }

    @Override
    public float velocityAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        // per second, from the change over the last millisecond
        long before = Math.max(0L, playTimeNanos - 1000000L);
        // Only a play time of exactly 0 returns initialVelocity here; Compose's tween also returns
        // it during the delay, where this stub returns 0.
        if (before == playTimeNanos) {
            return initialVelocity;
        }
        return (valueAt(playTimeNanos, initialValue, targetValue, initialVelocity)
                - valueAt(before, initialValue, targetValue, initialVelocity)) * 1000f;
    }

    @Override
    public long durationNanos(float initialValue, float targetValue, float initialVelocity) {
        return (delayMillis + durationMillis) * 1000000L;
    }
}
