/*
 * Both build two-stop-range gradients through GradientFactory, one along y and one along x.
 */
package unnamed;

import java.util.List;

/** Vertical and horizontal gradient factories (see GradientFactory). */
public final class Brushes {
    public static Gradient verticalGradient(float startY, float endY, int mask, List colors) {
        return GradientFactory.vertical(startY, endY, mask, colors, null);
    }

    public static Gradient horizontalGradient(float startX, float endX, int mask, List colors) {
        return GradientFactory.horizontal(startX, endX, mask, colors);
    }
}
