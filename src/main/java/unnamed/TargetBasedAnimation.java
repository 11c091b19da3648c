/*
 * Animates a value from initialValue to targetValue by converting both ends to vectors with the
 * converter and running the spec on each dimension on its own. Once g reports the play time as
 * finished, the value is the stored target and the velocity is the spec's end velocity. Before
 * that, each dimension's value or velocity comes from the spec at that play time, and the value is
 * converted back through the converter. The total duration is fixed in the constructor.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;

/**
 * Compose's TargetBasedAnimation: from an initial to a target value along a float spec, each
 * dimension of the value's vector on its own; the duration is that of the slowest dimension.
 */
public final class TargetBasedAnimation implements TimedAnimation {
    public final AnimationSpec spec;
    public final TwoWayConverter converter;
    public final Object initialValue;
    public final Object targetValue;
    private final AnimVector initialVector;
    private final AnimVector targetVector;
    private final AnimVector initialVelocity;
    private final long durationNanos;

    public TargetBasedAnimation(AnimationSpec spec, TwoWayConverter converter, Object initialValue, Object targetValue, AnimVector initialVelocity) {
        this.spec = spec;
        this.converter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVector = (AnimVector) converter.convertToVector.invoke(initialValue);
        this.targetVector = (AnimVector) converter.convertToVector.invoke(targetValue);
        // A null initial velocity becomes a fresh vector from initialVector.newVector(). This must
        // happen before the duration loop, because initialVelocity(i) reads this field.
        this.initialVelocity = initialVelocity != null ? initialVelocity : initialVector.newVector();
        long duration = 0L;
        // The duration is the longest of the per-dimension durations, so the slowest dimension
        // sets it. For example, dimensions needing 200ms and 300ms give 300ms.
        for (int i = 0; i < initialVector.size(); i++) {
            duration = Math.max(duration, spec.durationNanos(initialVector.get(i), targetVector.get(i), initialVelocity(i)));
        }
        this.durationNanos = duration;
    }

    private float initialVelocity(int i) {
        return initialVelocity.get(i);
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public Object b(long playTimeNanos) {
        // Once finished, the exact targetValue object is returned rather than a value converted
        // back from the spec's last vector.
        if (g(playTimeNanos)) {
            return targetValue;
        }
        // newVector() gives a vector of the same size; each index is then overwritten with the
        // spec's value at that play time.
        AnimVector value = initialVector.newVector();
        for (int i = 0; i < value.size(); i++) {
            value.set(spec.valueAt(playTimeNanos, initialVector.get(i), targetVector.get(i), initialVelocity(i)), i);
        }
        return converter.convertFromVector.invoke(value);
    }

    @Override
    public long c() {
        return durationNanos;
    }

    @Override
    public TwoWayConverter d() {
        return converter;
    }

    @Override
    public Object e() {
        return targetValue;
    }

    @Override
    public AnimVectorBase f(long playTimeNanos) {
        AnimVectorBase velocity = (AnimVectorBase) initialVector.newVector();
        for (int i = 0; i < velocity.size(); i++) {
            float from = initialVector.get(i), to = targetVector.get(i), v0 = initialVelocity(i);
            // After the end, each dimension reports the spec's endVelocity rather than velocityAt,
            // so the velocity at and past the end comes from one source.
            velocity.set(g(playTimeNanos) ? spec.endVelocity(from, to, v0) : spec.velocityAt(playTimeNanos, from, to, v0), i);
        }
        return velocity;
    }

    public Object valueAt(long playTimeNanos) {
        return b(playTimeNanos);
    }

    public AnimVectorBase velocityAt(long playTimeNanos) {
        return f(playTimeNanos);
    }

    public boolean isFinished(long playTimeNanos) {
        return g(playTimeNanos);
    }

    public boolean isFinishedAt(long playTimeNanos) {
        return g(playTimeNanos);
    }

    public long totalNanos() {
        return durationNanos;
    }
}
