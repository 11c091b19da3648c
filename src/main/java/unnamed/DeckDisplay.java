package unnamed;

/** The FZ-90's window: the same tape window as DeckPanels.TapeWindow. */
public final class DeckDisplay {
    private DeckDisplay() {
    }

    public static void screen(CassetteDeck deck, DeckActions actions, DeckOptions options, float scale, Modifier modifier,
            Object composerArg, int changed) {
        Composer composer = (Composer) composerArg;
        DeckPanels.TapeWindow(deck, actions, options, scale, modifier, composer, changed);
    }
}
