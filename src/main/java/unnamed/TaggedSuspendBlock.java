package unnamed;

/**
 * The cover grid's scroll effect (kind 14, a LaunchedEffect block (scope, continuation)): brings the
 * current cover body into view; it suspends as the grid's scrollToItem does.
 */
public final class TaggedSuspendBlock implements Action2 {
    private final PairValue gridState;
    private final ThemeName cover;
    public final byte kind;

    public TaggedSuspendBlock(PairValue gridState, ThemeName cover, Object completion, byte kind) {
        this.gridState = gridState;
        this.cover = cover;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return PairValue.scrollToItem(gridState, cover.ordinal(), continuation);
    }
}
