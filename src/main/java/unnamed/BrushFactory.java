package unnamed;

import java.util.List;

/**
 * A horizontal gradient factory (see GradientFactory), and a small object told apart by kind
 * (25: the player config's factory).
 */
public final class BrushFactory {
    public final byte kind;

    public BrushFactory(byte kind) {
        this.kind = kind;
    }

    public static Gradient linearGradient(float startX, float endX, int mask, List colors) {
        return GradientFactory.horizontal(startX, endX, mask, colors);
    }
}
