/*
 * Returns the grid state held in the composer's current remember slot, and creates and stores a
 * new GridScrollState on the first composition.
 */
package unnamed;

/** rememberLazyGridState() as the cover-body grid calls it. */
public final class GridStates {
    private GridStates() {
    }

    public static GridScrollState remember(Object composer) {
        Composer c = (Composer) composer;
        Object state = c.rememberedValue();
        // Composer.Empty marks a slot that was never written, so later recompositions get the same
        // instance back.
        if (state == Composer.Empty) {
            state = new GridScrollState();
            c.updateRememberedValue(state);
        }
        return (GridScrollState) state;
    }
}
