/*
 * Holds the arguments for one NodeUtils.render call so it can be replayed with a new composer. The
 * constructor narrows flags to a short and mask to a byte, so only their low 16 and 8 bits are
 * kept.
 */
package unnamed;

public final class RecomposeAction implements BinaryFunction {
    public final CassetteDeck cassetteDeck;
    public final DeckActions deckActions;
    public final DeckOptions deckOptions;
    public final UiModifier modifier;
    public final boolean enabled;
    public final short flags;
    public final byte mask;

    public RecomposeAction(CassetteDeck cassetteDeck, DeckActions deckActions, DeckOptions deckOptions, UiModifier modifier, boolean enabled, int flags, int mask) {
        this.cassetteDeck = cassetteDeck;
        this.deckActions = deckActions;
        this.deckOptions = deckOptions;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = (short)flags;
        this.mask = (byte)mask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer)changed).getClass();
        CassetteDeck deck = this.cassetteDeck;
        DeckActions deckActions = this.deckActions;
        DeckOptions deckOptions = this.deckOptions;
        UiModifier modifier = this.modifier;
        boolean enabled = this.enabled;
        // The changed argument is only null-checked; the flags passed on are the stored ones with
        // bit 0 set, e.g. 4 becomes 5, run through ChangedFlags.update.
        int changedFlags = ChangedFlags.update(this.flags | 1);
        NodeUtils.render(deck, deckActions, deckOptions, modifier, enabled, ((ComposerHandle)composer), changedFlags, this.mask);
        return UnitResult.INSTANCE;
    }
}
