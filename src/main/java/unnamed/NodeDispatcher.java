package unnamed;

/** Receives modifier nodes to act on (e.g. to invalidate). */
public interface NodeDispatcher {
    void dispatch(ModifierNode node);
}
