package unnamed;

/**
 * The scope a graphics-layer block writes: scale, rotation (degrees, about the transform origin),
 * translation (px), alpha, camera distance (px) and clipping; density for dp conversions. The
 * shadow fields are kept but this host draws no elevation shadows.
 */
public final class Node implements LayerScope {
    public Scale density;
    public Scale graphicsDensity;
    public Scale densityProvider;
    public float scaleX = 1f, scaleY = 1f, alpha = 1f;
    public float translationX, translationY;
    public float rotationX, rotationY, rotationZ;
    public float cameraDistance = 8f * 72f;
    /** Packed floats: pivot as fractions of the size (0.5, 0.5 = centre). */
    public long transformOrigin = (long) Float.floatToRawIntBits(0.5f) << 32 | Float.floatToRawIntBits(0.5f) & 0xffffffffL;
    public boolean clip;
    public Object shape;
    public float shadowElevation;
    public long ambientShadowColor, spotShadowColor;
    /** Compositing strategy (0 auto, 1 offscreen, 2 mod-alpha), render effect, and which properties changed. */
    public byte compositingMode;
    public LayerEffect layerEffect;
    public int dirtyFlags;

    @Override
    public Scale getDensityProvider() {
        return densityProvider;
    }

    void reset(Scale density) {
        this.density = density;
        graphicsDensity = density;
        densityProvider = density;
        scaleX = scaleY = alpha = 1f;
        translationX = translationY = rotationX = rotationY = rotationZ = shadowElevation = 0f;
        cameraDistance = 8f * 72f * density.density;
        transformOrigin = (long) Float.floatToRawIntBits(0.5f) << 32 | Float.floatToRawIntBits(0.5f) & 0xffffffffL;
        clip = false;
        shape = null;
    }

    @Override public void setAlpha(float alpha) { this.alpha = alpha; }
    @Override public void setScaleX(float scale) { scaleX = scale; }
    @Override public void setScaleY(float scale) { scaleY = scale; }
    @Override public void setRotationX(float degrees) { rotationX = degrees; }
    @Override public void setRotationY(float degrees) { rotationY = degrees; }
    public void setRotationZ(float degrees) { rotationZ = degrees; }
    /** A turn about the vertical axis (used with a camera distance, like a door). */
    public void setRotation(float degrees) { rotationY = degrees; }
    public void rotate(float degrees) { rotationZ = degrees; }
    public void setTranslationX(float px) { translationX = px; }
    public void setTranslationY(float px) { translationY = px; }
    @Override public void setCameraDistance(float distance) { cameraDistance = distance; }
    public void setDistance(float distance) { cameraDistance = distance; }
    public void setTransformOrigin(long origin) { transformOrigin = origin; }
    public void setOrigin(long origin) { transformOrigin = origin; }
    public void setClip(boolean clip) { this.clip = clip; }
    public void setShape(Object shape) { this.shape = shape; }
    public void setShadowElevation(float elevation) { shadowElevation = elevation; }
    public void setAmbientShadowColor(long color) { ambientShadowColor = color; }
    public void setSpotShadowColor(long color) { spotShadowColor = color; }

    /** The outline of shape in a layer of the given size, or null without a shape. */
    android.graphics.Path outline(float width, float height, LayoutDirection direction) {
        if (!(shape instanceof Shape)) return null;
        long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        return ((Shape) shape).createOutline(size, direction, density).shape;
    }

    /**
     * Applies the layer transform to canvas for a layer of the given size (px); an elevated layer
     * first gets a soft shadow of its outline below it.
     */
    void applyTo(android.graphics.Canvas canvas, float width, float height, LayoutDirection direction) {
        float px = Float.intBitsToFloat((int) (transformOrigin >> 32)) * width;
        float py = Float.intBitsToFloat((int) transformOrigin) * height;
        canvas.translate(translationX + px, translationY + py);
        if (rotationX != 0f || rotationY != 0f) {
            android.graphics.Camera camera = new android.graphics.Camera();
            camera.setLocation(0f, 0f, -cameraDistance / 72f);
            camera.rotateX(rotationX);
            camera.rotateY(-rotationY);
            android.graphics.Matrix matrix = new android.graphics.Matrix();
            camera.getMatrix(matrix);
            canvas.concat(matrix);
        }
        canvas.rotate(rotationZ);
        canvas.scale(scaleX, scaleY);
        canvas.translate(-px, -py);
        android.graphics.Path outline = outline(width, height, direction);
        if (shadowElevation > 0f) {
            android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            paint.setColor(0x40000000);
            int save = canvas.save();
            canvas.translate(0f, shadowElevation / 2f);
            if (outline != null) canvas.drawPath(outline, paint);
            else canvas.drawRect(0f, 0f, width, height, paint);
            canvas.restoreToCount(save);
        }
        if (clip) {
            if (outline != null) canvas.clipPath(outline);
            else canvas.clipRect(0f, 0f, width, height);
        }
    }
}
