package unnamed;

import kotlin.Unit;

/** The tape progress bar: a dark track, filled in the colour to progress (dimmer while not playing). */
public final class TapeProgressBarDrawer implements Callback {
    final float progress;
    final boolean playing;
    final long color;

    public TapeProgressBarDrawer(float progress, boolean playing, long color) {
        this.progress = progress;
        this.playing = playing;
        this.color = color;
    }

    @Override
    public Object invoke(Object scope) {
        DrawContext d = (DrawContext) scope;
        float w = Float.intBitsToFloat((int) (d.getSize() >> 32)), h = Float.intBitsToFloat((int) d.getSize());
        d.rect(ColorConstants.PANEL, null, 0L, d.getSize(), DeckParts.pack(h / 2, h / 2), 1.0f, null);
        d.rect(color, null, 0L, DeckParts.pack(w * progress, h), DeckParts.pack(h / 2, h / 2), playing ? 1.0f : 0.6f, null);
        return Unit.INSTANCE;
    }
}
