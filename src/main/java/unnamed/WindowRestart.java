/*
 * Replays a tape-window composable with the arguments it captured, choosing between TapeWindow and
 * TapeDeckHeader by kind. It passes the composer it is invoked with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes the tape window (kind 0 TapeWindow, 1 TapeDeckHeader) with its arguments. */
public final class WindowRestart implements Function2 {
    final CassetteDeck deck;
    final DeckActions actions;
    final DeckOptions options;
    final float scale;
    final Modifier modifier;
    final int changed;
    final byte kind;

    public WindowRestart(CassetteDeck deck, DeckActions actions, DeckOptions options, float scale, Modifier modifier,
            int changed, byte kind) {
        this.deck = deck;
        this.actions = actions;
        this.options = options;
        this.scale = scale;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest bit is forced on before updateChangedFlags, so changed 0 goes in as 1.
        int flags = BitUtils.updateChangedFlags(changed | 1);
        // Only kind 0 draws TapeWindow. Any other kind, not just 1, draws TapeDeckHeader.
        if (kind == 0) {
            DeckPanels.TapeWindow(deck, actions, options, scale, modifier, (Composer) composer, flags);
        } else {
            DeckPanels.TapeDeckHeader(deck, actions, options, scale, modifier, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
