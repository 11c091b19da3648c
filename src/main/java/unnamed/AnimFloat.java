/*
 * A one-float animation vector: every index reads and writes the same value, and a size of 1 makes
 * generic per-dimension loops such as AnimVector.reset touch it once.
 */
package unnamed;

/** A one-dimensional animation vector (Compose's AnimationVector1D). */
public final class AnimFloat extends AnimVectorBase {
    public float value;

    public AnimFloat(float value) {
        this.value = value;
    }

    @Override
    public float get(int index) {
        return value;
    }

    @Override
    public void set(float value, int index) {
        this.value = value;
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public AnimVector newVector() {
        return new AnimFloat(0f);
    }
}
