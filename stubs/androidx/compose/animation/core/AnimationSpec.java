package androidx.compose.animation.core;

/**
 * Stand-in for Compose's AnimationSpec (animation-core), in the float form the tree's specs use:
 * the value and velocity of one dimension at a play time, and how long it runs.
 */
public interface AnimationSpec<T> {
    float valueAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float velocityAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    long durationNanos(float initialValue, float targetValue, float initialVelocity);

    default float endVelocity(float initialValue, float targetValue, float initialVelocity) {
        return velocityAt(durationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }
}
