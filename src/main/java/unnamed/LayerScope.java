package unnamed;

/** What a graphics-layer block sets (a Node): transforms and alpha of the layer. */
public interface LayerScope {
    void setAlpha(float alpha);

    void setScaleX(float scale);

    void setScaleY(float scale);

    void setRotationX(float degrees);

    void setRotationY(float degrees);

    void setCameraDistance(float distance);

    /** The density the layer's dp values convert with. */
    Scale getDensityProvider();
}
