/*
 * A two-float animation vector: index 0 reads and writes v1, and every other index reads and
 * writes v2.
 */
package unnamed;

/** A two-dimensional animation vector (Compose's AnimationVector2D): offsets, sizes, origins. */
public final class AnimVector2 extends AnimVectorBase {
    public float v1;
    public float v2;

    public AnimVector2(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    public float get(int index) {
        return index == 0 ? v1 : v2;
    }

    @Override
    public void set(float value, int index) {
        if (index == 0) {
            v1 = value;
        } else {
            v2 = value;
        }
    }

    @Override
    public int size() {
        return 2;
    }

    @Override
    public AnimVector newVector() {
        // All zeros; AnimationStateBase copies a caller's velocity into a vector made this way.
        return new AnimVector2(0f, 0f);
    }
}
