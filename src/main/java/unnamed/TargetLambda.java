package unnamed;

/**
 * The target of an enter/exit layer animation per state (kind 0 alpha, 1 scale): 1 when visible,
 * the enter transition's value before entering, the exit one's after exiting (1 when it has none).
 */
public final class TargetLambda implements Callback {
    private final EnterSpec enter;
    private final ExitSpec exit;
    private final byte kind;

    public TargetLambda(EnterSpec enter, ExitSpec exit, AnimationTargets targets, byte kind) {
        this.enter = enter;
        this.exit = exit;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        if (state == VisibilityState.PreEnter) {
            return valueOf(enter.data);
        }
        if (state == VisibilityState.PostExit) {
            return valueOf(exit.data);
        }
        return 1f;
    }

    private Float valueOf(TransitionParams data) {
        if (kind == 0) {
            return data.fade != null ? data.fade.alpha : 1f;
        }
        return data.scale != null ? data.scale.scale : 1f;
    }
}
