/*
 * Keeps one list state per call site across recompositions through the composer's remembered slot.
 */
package unnamed;

/** rememberLazyListState() as the rack calls it. */
public final class ScrollStates {
    private ScrollStates() {
    }

    public static ListScroller rememberScroller(Object composer) {
        Composer c = (Composer) composer;
        Object state = c.rememberedValue();
        // Composer.Empty means nothing was remembered yet.
        if (state == Composer.Empty) {
            state = new PairValue();
            c.updateRememberedValue(state);
        }
        return (ListScroller) state;
    }
}
