package unnamed;

import android.view.animation.Interpolator;

/** A window-insets animation (WindowInsetsAnimationCompat): which insets, how, how long; impl runs it. */
public final class InsetsAnimationCompat {
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;
    public InsetsAnimation impl;

    public InsetsAnimationCompat(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }
}
