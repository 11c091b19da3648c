package unnamed;

/** A scale-in/out transition: the scale it starts or ends at, about origin (packed fractions). */
public final class ScaleParams {
    public final float scale;
    public final long origin;
    public final Object animationSpec;

    public ScaleParams(float scale, long origin, Object animationSpec) {
        this.scale = scale;
        this.origin = origin;
        this.animationSpec = animationSpec;
    }
}
