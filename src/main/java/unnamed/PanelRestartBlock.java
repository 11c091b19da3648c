/*
 * A restart lambda for the tape-deck screens. It captures one screen call's arguments and a kind.
 * On invoke it calls the TapeDeckScreensKt function chosen by kind, with those arguments, the
 * composer it is given and recomputed changed flags; the second invoke argument is ignored. Its
 * shape follows PanelRestart, but it holds a Controller, a reel rotation and an Action where that
 * class holds a controller, a window scale and a click callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes a TapeDeckScreensKt body: kind 0 FX-85, 1 FG-88, 2 FM-82, 3 FF-12, 4 cassette TV, 5 FQ-89, 6 FY-01. */
public final class PanelRestartBlock implements Function2 {
    final CassetteDeck deck;
    final DeckActions actions;
    final DeckOptions options;
    final Controller controller;
    final float scale;
    /**
     * Passed through unchanged to whichever screen function the kind selects.
     */
    final float reelRotation;
    final Action onLogoClick;
    final int changed;
    final byte kind;

    public PanelRestartBlock(CassetteDeck deck, DeckActions actions, DeckOptions options, Controller controller, float scale,
            float reelRotation, Action onLogoClick, int changed, byte kind) {
        this.deck = deck;
        this.actions = actions;
        this.options = options;
        this.controller = controller;
        this.scale = scale;
        this.reelRotation = reelRotation;
        this.onLogoClick = onLogoClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        // ORs 1 into the captured flags before updateChangedFlags; every branch gets the same
        // result.
        int flags = BitUtils.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                TapeDeckScreensKt.fx85MetalPanel(deck, actions, options, controller, scale, reelRotation, onLogoClick, c, flags);
                break;
            case 1:
                TapeDeckScreensKt.fg88AutoReversePanel(deck, actions, options, controller, scale, reelRotation, onLogoClick, c, flags);
                break;
            case 2:
                TapeDeckScreensKt.cassettePlayerPanel(deck, actions, options, controller, scale, reelRotation, onLogoClick, c, flags);
                break;
            case 3:
                TapeDeckScreensKt.ff12Panel(deck, actions, options, controller, scale, reelRotation, onLogoClick, c, flags);
                break;
            case 4:
                TapeDeckScreensKt.cassetteTvPanel(deck, actions, options, controller, scale, reelRotation, onLogoClick, c, flags);
                break;
            case 5:
                TapeDeckScreensKt.quartzFq89Panel(deck, actions, options, controller, scale, reelRotation, onLogoClick, c, flags);
                break;
            // Kind 6, and any value outside 0 to 5, falls through to this call.
            default:
                TapeDeckScreensKt.fm88MegaBassPanel(deck, actions, options, controller, scale, reelRotation, onLogoClick, c, flags);
        }
        // Unit is the Function2 result, since the call itself returns nothing.
        return Unit.INSTANCE;
    }
}
