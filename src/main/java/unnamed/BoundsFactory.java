/*
 * Builds the platform's window insets animation bounds from a lower and an upper Insets.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

/** Makes platform window insets animation bounds. */
public final class BoundsFactory {
    private BoundsFactory() {
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lower, Insets upper) {
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }
}
