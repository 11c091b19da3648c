/*
 * Contract for a drawable layer. It exposes transform properties (rotation on three axes, scale,
 * translation, pivot, camera distance), alpha, blend mode, compositing strategy, color filter,
 * render effect, outline, shadow elevation, bounds and clipping. Its operations are draw,
 * recordDrawing and release.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface GraphicsLayer {
    /**
     * Shared constant holding DeckColors.NONE.
     */
    public static final DeckColors emptyLayer = DeckColors.NONE;

    void draw(DensityConverter canvas2, LayoutDirection layoutDirection, Node node, DispatchFunction function);

    int getBlendMode();

    int getCompositingStrategy();

    float getRotationX();

    void setBlendMode(int i);

    void setColorFilter(ColorFilter colorFilter);

    void setCompositingStrategy(int i);

    /**
     * The long argument comes with the outline; its meaning is left to implementations.
     */
    void setOutline(Outline outline, long j);

    long getSize();

    void setBounds(int i, int i2, int i3, int i4);

    void setRotationX(float f);

    void setTranslationX(float f);

    void setTranslationY(float f);

    float getRotationY();

    void setRotationY(float f);

    float getRotationZ();

    void setRotationZ(float f);

    Matrix getMatrix();

    void setCameraDistance(float f);

    float getScaleX();

    void setScaleX(float f);

    float getScaleY();

    void setScaleY(float f);

    void recordDrawing();

    float getTranslationX();

    float getTranslationY();

    void setPivotOffset(long j);

    long getPivotOffset();

    void setTopLeft(long j);

    void setAlpha(float f);

    float getAlpha();

    void setSize(long j);

    void setPosition(int i, int i2, long j);

    RenderEffect getRenderEffect();

    float getShadowElevation();

    void setShadowElevation(float f);

    void release();

    float getCameraDistance();

    /**
     * Clipping reports enabled unless an implementation overrides this default.
     */
    default boolean isClipEnabled() {
        return true;
    }

    void setClip(boolean z);
}
