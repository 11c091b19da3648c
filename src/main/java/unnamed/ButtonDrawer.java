package unnamed;

/** Round buttons drawn from a ButtonSpec (TimedDrawAction mode 0 restarts draw). */
public final class ButtonDrawer {
    private ButtonDrawer() {
    }

    /** A round key in the colour with the spec's transport picture in white; a tap runs the spec's action. */
    public static void draw(ButtonSpec spec, Modifier modifier, long color, Composer composer, int changed) {
        ColorUtils.drawCanvas(androidx.compose.foundation.a.a(modifier, null, spec.onClick), (Callback) s -> {
            DrawContext d = (DrawContext) s;
            float r = Angle.minDimension(d.getSize()) / 2.0f;
            d.circle(color, null, r, d.getCenter(), 1.0f, null);
            DeckPanels.drawTransportIcon(d, spec.key, d.getCenter(), r * 0.5f, r * 1.2f, Color.WHITE);
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
    }
}
