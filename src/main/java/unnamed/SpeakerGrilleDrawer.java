package unnamed;

import kotlin.Unit;

/** The FY-01's speaker: a grille of rings in the bezel colour round a cone, MEGA BASS printed under it. */
public final class SpeakerGrilleDrawer implements Callback {
    final long textColor;
    final TextLayouter measurer;
    final float scale;
    final CassetteDeck deck;
    final ColorScheme colors;

    public SpeakerGrilleDrawer(long textColor, TextLayouter measurer, float scale, CassetteDeck deck, ColorScheme colors) {
        this.textColor = textColor;
        this.measurer = measurer;
        this.scale = scale;
        this.deck = deck;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object scope) {
        DrawContext d = (DrawContext) scope;
        float w = Float.intBitsToFloat((int) (d.getSize() >> 32)), h = Float.intBitsToFloat((int) d.getSize());
        float r = Math.min(w, h * 0.85f) / 2;
        long center = DeckParts.pack(w / 2, h * 0.45f);
        d.circle(colors.bezel, null, r, center, 0.35f, null);
        for (int ring = 1; ring <= 4; ring++) {
            d.circle(colors.bezel, null, r * ring / 5, center, 0.6f, new StrokeStyle(d.toPx(0.6f * scale), 4.0f, 0, 0, null, 0));
        }
        // The cone pumps a little while the tape plays.
        float cone = r * (deck.mode == TransportMode.PLAYING ? 0.3f : 0.26f);
        d.circle(colors.rail.a, null, cone, center, 1.0f, null);
        SparkleDrawer.drawText(measurer, d, "MEGA BASS", h * 0.08f, DeckParts.pack(w / 2, h * 0.94f), textColor);
        return Unit.INSTANCE;
    }
}
