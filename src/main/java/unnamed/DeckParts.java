package unnamed;

import kotlin.Unit;

/** Parts of the deck bodies: bevelled edges, the turning reels of a clear deck, the LCD status strip, the tape bar. */
public final class DeckParts {
    private DeckParts() {
    }

    static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    /** A raised edge: light along the top, dark along the bottom, with corners of cornerDp. */
    public static UiModifier bevel(Modifier modifier, long light, long dark, float cornerDp) {
        return ModifierOps.drawBehind(modifier, (kotlin.jvm.functions.Function1) s -> {
            DrawContext d = (DrawContext) s;
            float w = Float.intBitsToFloat((int) (d.getSize() >> 32)), h = Float.intBitsToFloat((int) d.getSize());
            float edge = d.toPx(1.5f), r = d.toPx(cornerDp);
            d.rect(dark, null, 0L, d.getSize(), pack(r, r), 1.0f, null);
            d.rect(light, null, 0L, pack(w, h - edge), pack(r, r), 1.0f, null);
            return Unit.INSTANCE;
        });
    }

    /** The two reels of a deck whose mechanism shows, turned by spin's degrees, hubs in the colour. */
    public static void reels(Func0 spin, long color, Modifier modifier, Composer composer, int changed) {
        ColorUtils.drawCanvas(modifier, (Callback) s -> {
            DrawContext d = (DrawContext) s;
            float w = Float.intBitsToFloat((int) (d.getSize() >> 32)), h = Float.intBitsToFloat((int) d.getSize());
            float r = Math.min(w * 0.16f, h * 0.3f), angle = ((Number) spin.invoke()).floatValue();
            TapeDeckUi.drawSpokeWheel(d, pack(w * 0.3f, h / 2), r, 6, angle, color);
            TapeDeckUi.drawSpokeWheel(d, pack(w * 0.7f, h / 2), r, 6, angle, color);
            return Unit.INSTANCE;
        }, composer, 0);
    }

    /** The LCD strip: the side's time, the transport (or MUTE) and the tape type; "--:--" when empty. */
    public static void statusDisplay(long positionMs, TapeKind kind, TransportMode status, boolean loaded, boolean muted,
            Modifier modifier, Composer composer, int changed) {
        TextLayouter font = DeckPanels.rememberLocalState(composer);
        ColorUtils.drawCanvas(modifier, (Callback) s -> {
            DrawContext d = (DrawContext) s;
            float w = Float.intBitsToFloat((int) (d.getSize() >> 32)), h = Float.intBitsToFloat((int) d.getSize());
            d.rect(ColorConstants.PANEL, null, 0L, d.getSize(), pack(h * 0.15f, h * 0.15f), 1.0f, null);
            long ink = ColorConstants.lcd;
            SparkleDrawer.drawText(font, d, loaded ? DeckStyles.formatDuration(positionMs) : "--:--", h * 0.6f, pack(w * 0.25f, h / 2), ink);
            SparkleDrawer.drawText(font, d, !loaded ? "NO TAPE" : muted ? "MUTE" : status.name(), h * 0.4f, pack(w * 0.62f, h / 2), ink);
            if (loaded && kind != null) {
                SparkleDrawer.drawText(font, d, kind.label, h * 0.3f, pack(w * 0.88f, h / 2), ink);
            }
            return Unit.INSTANCE;
        }, composer, 0);
    }

    /** A bar filled from the bottom by how far the side has played (0..1). */
    public static void tapeProgress(float progress, Modifier modifier, Composer composer, int changed) {
        ColorUtils.drawCanvas(modifier, (Callback) s -> {
            DrawContext d = (DrawContext) s;
            float w = Float.intBitsToFloat((int) (d.getSize() >> 32)), h = Float.intBitsToFloat((int) d.getSize());
            d.rect(ColorConstants.PANEL, null, 0L, d.getSize(), pack(w / 2, w / 2), 1.0f, null);
            d.rect(ColorConstants.lcd, null, pack(0, h * (1 - progress)), pack(w, h * progress), pack(w / 2, w / 2), 1.0f, null);
            return Unit.INSTANCE;
        }, composer, 0);
    }
}
