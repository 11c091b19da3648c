package unnamed;

/**
 * Compose's AnimationVector in the tree's form: an animated value as floats, one per dimension,
 * that the vectorized specs step dimension by dimension.
 */
public abstract class AnimVector extends androidx.compose.animation.core.AnimationVector {
    public abstract float get(int index);

    public abstract void set(float value, int index);

    public abstract int size();

    /** A vector of the same size, all zero. */
    public abstract AnimVector newVector();

    public void reset() {
        for (int i = 0; i < size(); i++) {
            set(0f, i);
        }
    }
}
