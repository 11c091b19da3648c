/*
 * Exposes Labeler's scroll-by-offset action key as scrollByOffset.
 */
package unnamed;

/** Semantics action keys. */
public final class SemanticsActions {
    public static final LabelerEntry scrollByOffset = Labeler.SCROLL_BY_OFFSET;

    private SemanticsActions() {
    }
}
