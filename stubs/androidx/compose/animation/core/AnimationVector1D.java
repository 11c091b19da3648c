package androidx.compose.animation.core;

/** Stand-in for Compose's one-dimensional AnimationVector. */
public final class AnimationVector1D extends AnimationVector {
    public float value;

    public AnimationVector1D(float value) {
        this.value = value;
    }
}
