package unnamed;

import java.util.List;

/** The window layout an activity hears (androidx.window's WindowLayoutInfo): its folds. */
public final class DisplayFeatures {
    public final List<FoldDisplayFeature> displayFeatures;

    public DisplayFeatures(List<FoldDisplayFeature> displayFeatures) {
        this.displayFeatures = displayFeatures;
    }
}
