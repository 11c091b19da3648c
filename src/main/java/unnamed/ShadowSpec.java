package unnamed;

/** Modifier.shadow's settings: elevation (dp), the outline shape, whether to clip, shadow colours. */
public final class ShadowSpec {
    public final float elevation;
    public final Shape shape;
    public final boolean clip;
    public final long ambientShadowColor;
    public final long spotShadowColor;

    public ShadowSpec(float elevation, Shape shape, boolean clip, long ambientShadowColor, long spotShadowColor) {
        this.elevation = elevation;
        this.shape = shape;
        this.clip = clip;
        this.ambientShadowColor = ambientShadowColor;
        this.spotShadowColor = spotShadowColor;
    }
}
