package unnamed;

/** Semantics setters some blocks use: description and traversal index. */
public final class SemanticLabels {
    private SemanticLabels() {
    }

    public static void setDescription(Object receiver, String description) {
        Labeler.setContentDescription(receiver, description);
    }

    /** The node's place in accessibility traversal order (lower goes first). */
    public static void setIndex(Object receiver, float index) {
        ((PointerHandler) receiver).set(Labeler.TRAVERSAL_INDEX, index);
    }
}
