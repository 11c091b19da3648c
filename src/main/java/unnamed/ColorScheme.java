package unnamed;

import java.util.List;

/**
 * The colours a deck body paints with, taken from the chosen cover finish (its CoverSkin) and
 * provided to the bodies through ThemePresets.defaultShape (and, as a DeckTheme, DeckThemeLocal.CURRENT)
 * by DeckScreen.render.
 */
public final class ColorScheme extends DeckTheme {
    public final ColorHolder face;
    public final ColorHolder rail;
    public final long railInk;
    /** The talk-key gradient (a List of Color). */
    public final List talk;
    /** Window frames and key surrounds: the face's ink. */
    public final long bezel;
    public final long text;
    /** Lamps and progress bars: the finish's LCD colour. */
    public final long indicator;

    public ColorScheme(CoverSkin skin) {
        super(skin);
        this.face = skin.face;
        this.rail = skin.rail;
        this.railInk = skin.railInk;
        this.talk = skin.talk;
        this.bezel = skin.faceInk;
        this.text = skin.faceInk;
        this.indicator = skin.lcd;
    }
}
