/*
 * An immutable bundle of graphicsLayer settings. Each field is final and set once, so changing a
 * layer's look means building a new LayerSpec.
 */
package unnamed;

/** Modifier.graphicsLayer's fixed settings, copied into a layer before it draws. */
public final class LayerSpec {
    public final float scaleX;
    public final float scaleY;
    public final float alpha;
    public final float cameraDistance;
    public final long transformOrigin;
    public final Shape shape;
    public final boolean clip;
    /**
     * The ambient and spot shadow colours are kept as separate longs, so the two shadows can
     * differ.
     */
    public final long ambientShadowColor;
    public final long spotShadowColor;
    public final byte compositingMode;
    public final LayerEffect layerEffect;

    public LayerSpec(float scaleX, float scaleY, float alpha, float cameraDistance, long transformOrigin, Shape shape, boolean clip,
            long ambientShadowColor, long spotShadowColor, byte compositingMode, LayerEffect layerEffect) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.alpha = alpha;
        this.cameraDistance = cameraDistance;
        this.transformOrigin = transformOrigin;
        this.shape = shape;
        this.clip = clip;
        this.ambientShadowColor = ambientShadowColor;
        this.spotShadowColor = spotShadowColor;
        this.compositingMode = compositingMode;
        this.layerEffect = layerEffect;
    }
}
