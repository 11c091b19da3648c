package unnamed;

/**
 * Density: how many pixels a dp is (density) and a sp is (density * fontScale). Converters round
 * like Compose: roundToPx of an infinite value is Integer.MAX_VALUE.
 */
public interface DensityConverter {
    float getDensity();

    float getFontScale();

    default float toPx(float dp) {
        return dp * getDensity();
    }

    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    default float toDp(int px) {
        return px / getDensity();
    }

    default float toDp(float px) {
        return px / getDensity();
    }

    /** sp to px: a TextUnit in sp scales with the font scale. */
    default float spToPx(float sp) {
        return sp * getFontScale() * getDensity();
    }
}
