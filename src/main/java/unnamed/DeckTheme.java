package unnamed;

import java.util.List;

/**
 * The deck bodies' colours as the DeckPanels bodies read them (DeckThemeLocal.CURRENT), made from
 * the chosen finish. ColorScheme extends it, so the one object DeckScreen provides serves both.
 */
public class DeckTheme extends ThemeColors {
    /** Lettering printed on the face. */
    public final long label;
    public final KeyStyle keyStyle;
    /** Highlighted keys (and the accent key). */
    public final KeyStyle altKeyStyle;
    /** Coloured function keys, one palette each (may be empty). */
    public final List keyStyles;
    public final long knobColor;
    public final long bevelLight;
    public final long bevelDark;

    public DeckTheme(CoverSkin skin) {
        super(skin.accent, skin.talk);
        this.label = skin.faceInk;
        this.keyStyle = skin.key;
        this.altKeyStyle = skin.accentKey;
        this.keyStyles = skin.funKeys;
        this.knobColor = skin.accentKey.tone2;
        this.bevelLight = SparkleDrawer.lighter(skin.face.a, 0.25f);
        this.bevelDark = Color.copy(Color.BLACK, 0.35f, 0.0f, 0.0f, 0.0f, 14);
    }
}
