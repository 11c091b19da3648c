/*
 * Runs release on a DeckOptions target as an Action, and invoke returns the shared unit value. The
 * kind byte picks the branch.
 */
package unnamed;

public final class CleanupAction implements Action {
    public final byte kind;
    public final DeckOptions target;

    public CleanupAction(DeckOptions target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DeckOptions deckOptions = this.target;
                // Only kind 0 allows a null target. Kinds 1, 2 and any other value call release
                // directly, so a null target throws NullPointerException there.
                if (deckOptions != null) {
                    deckOptions.release();
                }
                return UnitHolder.unit;
            case 1:
                this.target.release();
                return UnitHolder.unit;
            case 2:
                this.target.release();
                return UnitHolder.unit;
            default:
                this.target.release();
                return UnitHolder.unit;
        }
    }
}
