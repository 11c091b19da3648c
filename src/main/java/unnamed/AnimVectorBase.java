package unnamed;

/** Minified AnimationVector names, as the tree's animation engine calls them; every vector is one. */
public abstract class AnimVectorBase extends AnimVector {
    public final float a(int index) {
        return get(index);
    }

    public final int b() {
        return size();
    }

    public final AnimVectorBase c() {
        return (AnimVectorBase) newVector();
    }

    public final void e(float value, int index) {
        set(value, index);
    }
}
