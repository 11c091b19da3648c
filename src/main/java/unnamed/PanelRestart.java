/*
 * A restart lambda for four deck panels. It holds one panel call's arguments plus a kind, all in
 * final fields. When the composer invokes it, it calls the DeckPanels function picked by kind,
 * with the same arguments, the composer it is given and recomputed changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes one of DeckPanels's deck bodies with its arguments (kind 7 Pocket, 8 Clear, 9 Radio cassette, 10 Compact). */
public final class PanelRestart implements Function2 {
    final CassetteDeck deck;
    final DeckActions actions;
    final DeckOptions options;
    final DeckController controller;
    final float scale;
    final float windowScale;
    final Func0 onBrandClick;
    final int changed;
    final byte kind;

    public PanelRestart(CassetteDeck deck, DeckActions actions, DeckOptions options, DeckController controller, float scale,
            float windowScale, Func0 onBrandClick, int changed, byte kind) {
        this.deck = deck;
        this.actions = actions;
        this.options = options;
        this.controller = controller;
        this.scale = scale;
        this.windowScale = windowScale;
        this.onBrandClick = onBrandClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        // ORs 1 into the captured flags before updateChangedFlags; every branch receives this same
        // result.
        int flags = BitUtils.updateChangedFlags(changed | 1);
        switch (kind) {
            case 7:
                DeckPanels.PocketPanel(deck, actions, options, controller, scale, windowScale, onBrandClick, c, flags);
                break;
            case 8:
                DeckPanels.ClearDeckPanel(deck, actions, options, controller, scale, windowScale, onBrandClick, c, flags);
                break;
            case 9:
                DeckPanels.RadioCassettePanel(deck, actions, options, controller, scale, windowScale, onBrandClick, c, flags);
                break;
            // Kind 10, and any other value outside 7 to 9, ends up here.
            default:
                DeckPanels.CompactDeckPanel(deck, actions, options, controller, scale, windowScale, onBrandClick, c, flags);
        }
        // Function2 must return an object; Unit stands for no result.
        return Unit.INSTANCE;
    }
}
