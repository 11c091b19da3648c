package unnamed;

/** Brackets a card action on a tape (FontFunction 24/25): prepare before playing it, release before handing it on. */
public interface DeckHandler {
    void prepare();

    void release();
}
