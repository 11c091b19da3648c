package unnamed;

import java.util.List;

/** The minified gradient factories: D vertical, E vertical with (stop, colour) pairs. */
public final class bg {
    public static Gradient D(float startY, float endY, int mask, List colors) {
        return GradientFactory.vertical(startY, endY, mask, colors, null);
    }

    public static Gradient E(yi2[] stops, float startY, float endY, int mask) {
        java.util.ArrayList colors = new java.util.ArrayList();
        java.util.ArrayList positions = new java.util.ArrayList();
        for (yi2 stop : stops) {
            positions.add(stop.first);
            colors.add(stop.second);
        }
        return GradientFactory.vertical(startY, endY, mask, colors, positions);
    }
}
