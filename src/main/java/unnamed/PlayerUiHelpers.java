package unnamed;

import android.view.KeyEvent;

/**
 * Helpers the player UI shares: size and key conversions, hashing, array joining, and the
 * painters' wedge and polygon shapes (fractions of the draw size).
 */
public final class PlayerUiHelpers {
    /** An int size (width high, height low) as a float size. */
    public static long toSize(long intSize) {
        return Bounds.pack((int) (intSize >> 32), (int) intSize);
    }

    /** The Compose key of an Android key event: its key code in the high word. */
    public static long toComposeKey(KeyEvent event) {
        return (long) event.getKeyCode() << 32;
    }

    public static int hashLong(long value) {
        return Long.hashCode(value);
    }

    public static long[] concatLongArrays(long[][] arrays) {
        int length = 0;
        for (long[] array : arrays) {
            length += array.length;
        }
        long[] joined = new long[length];
        int offset = 0;
        for (long[] array : arrays) {
            System.arraycopy(array, 0, joined, offset, array.length);
            offset += array.length;
        }
        return joined;
    }

    /**
     * A wedge along the bottom edge: thickness (fraction of height) at the left, growing by -skew
     * of the height towards the right.
     */
    public static void drawWedgeShape(DrawContext scope, float width, float height, float skew, float thickness, long color) {
        AndroidPath wedge = Paths.create();
        wedge.moveTo(0.0f, height);
        wedge.lineTo(0.0f, height - thickness * height);
        wedge.lineTo(width, height - (thickness - skew) * height);
        wedge.lineTo(width, height);
        wedge.close();
        scope.path(wedge, color, null, 1.0f, null);
    }

    /** A polygon through points given as (x, y) fractions of the size, filled with the accent at alpha. */
    public static void drawPolygonOutline(DrawContext scope, ColorScheme style, float width, float height, PairHolder[] points, float alpha) {
        AndroidPath polygon = Paths.create();
        for (int i = 0; i < points.length; i++) {
            float x = ((Number) points[i].first).floatValue() * width;
            float y = ((Number) points[i].second).floatValue() * height;
            if (i == 0) {
                polygon.moveTo(x, y);
            } else {
                polygon.lineTo(x, y);
            }
        }
        polygon.close();
        scope.path(polygon, Color.copy(style.accent, alpha, 0.0f, 0.0f, 0.0f, 14), null, 1.0f, null);
    }

    /*
     * The deck bodies of cover models 24..31 (PlacedSlotContent). Their own drawings are not in the
     * first commit, so each draws as the plain placeholder body captioned with its own model.
     */

    public static void s(CassetteDeck deck, DeckActions actions, DeckOptions options, DeckController controller, float scale,
            float windowScale, ActionCallback onBrandClick, ComposerImpl composer, int changed) {
        DeckScreen.placeholderBody(ThemeName.BODY_24, deck, actions, options, controller, scale, windowScale, onBrandClick, composer);
    }

    public static void n(CassetteDeck deck, DeckActions actions, DeckOptions options, DeckController controller, float scale,
            float windowScale, ActionCallback onBrandClick, ComposerImpl composer, int changed) {
        DeckScreen.placeholderBody(ThemeName.BODY_25, deck, actions, options, controller, scale, windowScale, onBrandClick, composer);
    }

    public static void d(CassetteDeck deck, DeckActions actions, DeckOptions options, DeckController controller, float scale,
            float windowScale, ActionCallback onBrandClick, ComposerImpl composer, int changed) {
        DeckScreen.placeholderBody(ThemeName.BODY_26, deck, actions, options, controller, scale, windowScale, onBrandClick, composer);
    }

    public static void m(CassetteDeck deck, DeckActions actions, DeckOptions options, DeckController controller, float scale,
            float windowScale, ActionCallback onBrandClick, ComposerImpl composer, int changed) {
        DeckScreen.placeholderBody(ThemeName.BODY_27, deck, actions, options, controller, scale, windowScale, onBrandClick, composer);
    }

    public static void e(CassetteDeck deck, DeckActions actions, DeckOptions options, DeckController controller, float scale,
            float windowScale, ActionCallback onBrandClick, ComposerImpl composer, int changed) {
        DeckScreen.placeholderBody(ThemeName.BODY_28, deck, actions, options, controller, scale, windowScale, onBrandClick, composer);
    }

    public static void o(CassetteDeck deck, DeckActions actions, DeckOptions options, DeckController controller, float scale,
            float windowScale, ActionCallback onBrandClick, ComposerImpl composer, int changed) {
        DeckScreen.placeholderBody(ThemeName.BODY_29, deck, actions, options, controller, scale, windowScale, onBrandClick, composer);
    }

    public static void q(CassetteDeck deck, DeckActions actions, DeckOptions options, DeckController controller, float scale,
            float windowScale, ActionCallback onBrandClick, ComposerImpl composer, int changed) {
        DeckScreen.placeholderBody(ThemeName.BODY_30, deck, actions, options, controller, scale, windowScale, onBrandClick, composer);
    }

    public static void t(CassetteDeck deck, DeckActions actions, DeckOptions options, DeckController controller, float scale,
            float windowScale, ActionCallback onBrandClick, ComposerImpl composer, int changed) {
        DeckScreen.placeholderBody(ThemeName.BODY_31, deck, actions, options, controller, scale, windowScale, onBrandClick, composer);
    }
}
