package unnamed;

/** A render effect for a graphics layer (the android effect it applies). */
public final class RenderEffect {
    public final android.graphics.RenderEffect nativeEffect;

    public RenderEffect(android.graphics.RenderEffect nativeEffect) {
        this.nativeEffect = nativeEffect;
    }
}
