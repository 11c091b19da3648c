/*
 * Forwards three face parts to DeckWidgets: text goes to caption, brandLogo to logo and
 * transportKey to transportKey. Each passes every argument through unchanged and in the same
 * order, composer, changed and defaults included, so a change to a DeckWidgets parameter list must
 * be matched here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** The printed face parts as the TapeDeckScreensKt bodies name them: the same as DeckWidgets'. */
public final class LabelKt {
    /**
     * No instances; only the static forwarders are meant to be used.
     */
    private LabelKt() {
    }

    public static void text(String text, long size, float letterSpacing, Modifier modifier, Composer composer, int changed,
            int defaults) {
        DeckWidgets.caption(text, size, letterSpacing, modifier, composer, changed, defaults);
    }

    public static void brandLogo(long size, Function0 onClick, HorizontalAlignment alignment, long color, Composer composer,
            int changed, int defaults) {
        DeckWidgets.logo(size, onClick, alignment, color, composer, changed, defaults);
    }

    public static void transportKey(TransportKey key, CassetteDeck deck, DeckActions controller, float width, float height,
            TextStyleKind shape, Modifier modifier, KeyStyle style, Composer composer, int changed, int defaults) {
        DeckWidgets.transportKey(key, deck, controller, width, height, shape, modifier, style, composer, changed, defaults);
    }
}
