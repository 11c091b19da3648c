package unnamed;

/** The empty-slot sentinel as DeckPanels types it (Composer.Empty). */
public interface EmptySlot {
}
