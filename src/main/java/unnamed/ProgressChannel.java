package unnamed;

/** Where the deck posts its progress (ProgressUpdate) and hand-wound positions (PositionChange). */
public interface ProgressChannel {
    void post(Object update);
}
