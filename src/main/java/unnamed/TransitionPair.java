package unnamed;

/** The enter and exit animations of one content change (compose ContentTransform, `enter togetherWith exit`). */
public final class TransitionPair {
    public final EnterAnim enter;
    public final ExitAnim exit;

    public TransitionPair(EnterAnim enter, ExitAnim exit) {
        this.enter = enter;
        this.exit = exit;
    }
}
