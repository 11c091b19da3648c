package unnamed;

import java.util.List;

/** The theme presets as FinishPresets and the screens name them: the first commit's ColorLocals (statics inherited). */
public abstract class ThemePresets extends ColorLocals {
    /** The plain trim material: the shared default cover material. */
    public static final ColorHolder plainMaterial = defaultTextStyle;

    /** A palette as its three-stop gradient. */
    public static final List gradientOf(ColorPalette palette) {
        return colorsOf(palette);
    }
}
