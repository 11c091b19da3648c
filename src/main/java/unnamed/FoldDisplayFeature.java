package unnamed;

/** A fold or hinge of the window (androidx.window's FoldingFeature): where it lies, its type and its state. */
public final class FoldDisplayFeature {
    public final Bounds bounds;
    public final FeatureTrait type;
    public final FeatureTrait state;

    public FoldDisplayFeature(Bounds bounds, FeatureTrait type, FeatureTrait state) {
        this.bounds = bounds;
        this.type = type;
        this.state = state;
    }
}
