/*
 * Holds all six arguments of one transportButtonRow call plus its changed flags, so that invoking
 * it with a composer composes that row again with the same values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes TapeDeckScreensKt.transportButtonRow with its arguments. */
public final class TransportButtonRowRestart implements Function2 {
    final CassetteDeck deck;
    final Controller controller;
    final float scale;
    final float keyWidth;
    final float keyHeight;
    final TextStyleKind style;
    final int changed;

    public TransportButtonRowRestart(CassetteDeck deck, Controller controller, float scale, float keyWidth, float keyHeight, TextStyleKind style, int changed) {
        this.deck = deck;
        this.controller = controller;
        this.scale = scale;
        this.keyWidth = keyWidth;
        this.keyHeight = keyHeight;
        this.style = style;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The changed flags get bit 0 set (changed | 1) before BitUtils.updateChangedFlags adjusts
        // them; the second invoke argument is never read.
        TapeDeckScreensKt.transportButtonRow(deck, controller, scale, keyWidth, keyHeight, style, (Composer) composer, BitUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
