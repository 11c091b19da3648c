package unnamed;

import android.view.WindowInsetsAnimation;

/** The bounds of a window insets animation: the insets it runs between. */
public final class BoundsCompat {
    public final InsetsValue lowerBound;
    public final InsetsValue upperBound;

    public BoundsCompat(WindowInsetsAnimation.Bounds bounds) {
        this.lowerBound = InsetsValue.of(bounds.getLowerBound());
        this.upperBound = InsetsValue.of(bounds.getUpperBound());
    }
}
