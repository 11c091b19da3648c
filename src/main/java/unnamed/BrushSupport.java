package unnamed;

import java.util.List;

/** A horizontal gradient factory under the name TapeDeckUi uses (see GradientFactory). */
public final class BrushSupport {
    public static Gradient linearGradient(float startX, float endX, int mask, List colors) {
        return GradientFactory.horizontal(startX, endX, mask, colors);
    }
}
