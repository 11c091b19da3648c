package unnamed;

/**
 * The player service's hooks on the deck: the first (PlaybackController.pendingRequests) hears
 * that play started, the second (itemsById) that it ended.
 */
public interface DeckCallback {
    void onDeck(CassetteDeck deck);
}
