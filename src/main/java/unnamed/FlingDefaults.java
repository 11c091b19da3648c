package unnamed;

import android.view.ViewConfiguration;

/** Fling defaults: the platform's scroll friction, which the spline decay's fling physics use. */
public final class FlingDefaults {
    public static final float baseValue = ViewConfiguration.getScrollFriction();
}
