/*
 * Holds every argument of one tapeDeckPanel call so the composition can run that call again with a
 * new composer. invoke replays the saved arguments unchanged and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes the FZ-90 body (TapeDeckUi.tapeDeckPanel, kind 12) with its arguments. */
public final class ComposableRestart implements Function2 {
    final CassetteDeck deck;
    final DeckActions actions;
    final DeckOptions options;
    final DeckController controller;
    final float scale;
    final float volume;
    final ActionCallback onPress;
    final int changed;
    final byte kind;

    public ComposableRestart(CassetteDeck deck, DeckActions actions, DeckOptions options, DeckController controller, float scale, float volume, ActionCallback onPress, int changed, byte kind) {
        this.deck = deck;
        this.actions = actions;
        this.options = options;
        this.controller = controller;
        this.scale = scale;
        this.volume = volume;
        this.onPress = onPress;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer must be a UiComposer. Bit 0 is set on the saved changed flags before
        // updateChangedFlags rewrites them for this call, and invoke's second argument is not
        // used.
        TapeDeckUi.tapeDeckPanel(deck, actions, options, controller, scale, volume, onPress, (UiComposer) composer, BitUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
