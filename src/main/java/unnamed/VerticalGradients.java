/*
 * Builds vertical gradients through GradientFactory.vertical: one overload passes the colours with
 * null stop positions, and the other splits (stop, colour) pairs into two parallel lists first.
 */
package unnamed;

import java.util.List;

/** The gradient factories: vertical, E vertical with (stop, colour) pairs. */
public final class VerticalGradients {
    public static Gradient vertical(float startY, float endY, int mask, List colors) {
        return GradientFactory.vertical(startY, endY, mask, colors, null);
    }

    public static Gradient vertical(GradientStopPair[] stops, float startY, float endY, int mask) {
        java.util.ArrayList colors = new java.util.ArrayList();
        java.util.ArrayList positions = new java.util.ArrayList();
        // Each pair's stop and colour end up at the same index in their lists; an empty array
        // gives two empty lists.
        for (GradientStopPair stop : stops) {
            positions.add(stop.first);
            colors.add(stop.second);
        }
        return GradientFactory.vertical(startY, endY, mask, colors, positions);
    }
}
