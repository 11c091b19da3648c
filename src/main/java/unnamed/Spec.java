package unnamed;

import androidx.compose.animation.core.Easing;

/**
 * An easing (Defaults.spec is the one the slide transitions use). INSTANCE is the other thing the
 * name stands for in the widget content: Glance's Expand size, the width that takes what the row leaves.
 */
public interface Spec extends Easing {
    SizeSpec INSTANCE = ExpandSize.instance;
}
