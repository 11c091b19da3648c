package unnamed;

import java.util.List;

/**
 * The colours the shared controls (talk key, volume wheel) read from ThemeLocals.colors: the
 * finish's accent and its three-stop gradient. DeckTheme and ColorScheme extend it, so the one
 * scheme DeckScreen provides serves every colour local.
 */
public class ThemeColors {
    public final long accent;
    /** Three or more Color stops, lightest first. */
    public final List gradient;

    public ThemeColors(long accent, List gradient) {
        this.accent = accent;
        this.gradient = gradient;
    }
}
