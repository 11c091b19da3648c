/*
 * Re-runs one deck panel body with the arguments captured at construction, as a two-argument
 * Kotlin function. The first argument is the composer and the second is ignored. kind picks which
 * TapeDeckScreensKt panel is called, and every panel receives the same nine values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes a TapeDeckScreensKt body: kind 27 DD, 28 sports, 29 FP-87. */
public final class DeckPanelRecomposer implements Function2 {
    final CassetteDeck deck;
    final DeckActions actions;
    final DeckOptions options;
    final Controller controller;
    final float scale;
    final float reelRotation;
    final Action onLogoClick;
    final int changed;
    final byte kind;

    public DeckPanelRecomposer(CassetteDeck deck, DeckActions actions, DeckOptions options, Controller controller, float scale,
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
        // Bit 0 is set on the stored flags on every call, whatever changed held, before
        // BitUtils.updateChangedFlags runs.
        int flags = BitUtils.updateChangedFlags(changed | 1);
        // Any kind other than 27 or 28 falls through to fp87StereoPanel.
        switch (kind) {
            case 27:
                TapeDeckScreensKt.ddPanel(deck, actions, options, controller, scale, reelRotation, onLogoClick, c, flags);
                break;
            case 28:
                TapeDeckScreensKt.sportsPanel(deck, actions, options, controller, scale, reelRotation, onLogoClick, c, flags);
                break;
            default:
                TapeDeckScreensKt.fp87StereoPanel(deck, actions, options, controller, scale, reelRotation, onLogoClick, c, flags);
        }
        // Function2 must return an object, so Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}
