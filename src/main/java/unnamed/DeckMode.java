package unnamed;

/** The MODE setting: DECK plays only with the lid shut, BENCH plays with the lid open too. */
public enum DeckMode {
    DECK,
    BENCH;

    public static final java.util.List allEntries = java.util.List.of(values());
}
