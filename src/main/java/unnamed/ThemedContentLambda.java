/*
 * Adapts a two-argument callback into a call to UiHelpers.HatchSettingsSheet: the constructor
 * captures the sheet's arguments, and h, when called with a composer and an Integer, forwards
 * those arguments with a fixed change flag and returns the shared unit value.
 */
package unnamed;

import java.util.List;

public final class ThemedContentLambda implements TwoArgLambda {
    public final DeckSettings modifier;
    public final CassetteDeck deck;
    public final List items;
    public final boolean enabled;
    public final boolean expanded;
    public final int selectedIndex;
    public final Progress progress;
    public final DeckActions actions;
    public final Action onConfirm;
    public final Action onDismiss;

    /**
     * The trailing flags argument is not stored; h supplies its own change flag.
     */
    public ThemedContentLambda(DeckSettings modifier, CassetteDeck deck, List items, boolean enabled, boolean expanded, int selectedIndex, Progress progress, DeckActions actions, Action onConfirm, Action onDismiss, int flags) {
        this.modifier = modifier;
        this.deck = deck;
        this.items = items;
        this.enabled = enabled;
        this.expanded = expanded;
        this.selectedIndex = selectedIndex;
        this.progress = progress;
        this.actions = actions;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object h(Object composer, Object integer) {
        // The first argument must be a ComposerImpl; any other type throws ClassCastException
        // here.
        ComposerImpl composer2 = (ComposerImpl) composer;
        ((Integer) integer).intValue();
        // The flag passed on comes from a fixed constant through BitUtils.changedFlags, not from
        // the Integer argument.
        int changed = BitUtils.changedFlags(805306369);
        // The casts to DeckController and Action0 are checked only at this point, so a stored
        // object of another type fails when h runs rather than at construction.
        UiHelpers.HatchSettingsSheet(this.modifier, this.deck, this.items, this.enabled, this.expanded, this.selectedIndex, this.progress, (DeckController) this.actions, (Action0) this.onConfirm, (Action0) this.onDismiss, composer2, changed);
        return UnitHolder.unit;
    }
}
