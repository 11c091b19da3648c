package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;

/** Glance's empty modifier, typed as the normalisation reads it; and the slide transitions' easing. */
public final class Defaults {
    public static final PropertyMap EMPTY = EmptyGlanceModifier.INSTANCE;
    public static final Spec spec = fraction -> CubicBezierEasing.FAST_OUT_SLOW_IN.transform(fraction);

    private Defaults() {
    }
}
