package unnamed;

/**
 * The transition spec of an enter/exit layer animation per segment (kind 0 alpha, 1 scale): the
 * enter transition's spec when entering, the exit one's when exiting, else a soft spring.
 */
public final class SpecLambda implements Callback {
    static final SpringSpec DEFAULT = new SpringSpec(1f, 400f, null);

    private final EnterSpec enter;
    private final ExitSpec exit;
    private final byte kind;

    public SpecLambda(EnterSpec enter, ExitSpec exit, byte kind) {
        this.enter = enter;
        this.exit = exit;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object segment) {
        StateSegment s = (StateSegment) segment;
        Object spec = null;
        if (s.isTransitioningTo(VisibilityState.PreEnter, VisibilityState.Visible)) {
            spec = specOf(enter.data);
        } else if (s.isTransitioningTo(VisibilityState.Visible, VisibilityState.PostExit)) {
            spec = specOf(exit.data);
        }
        return spec != null ? spec : DEFAULT;
    }

    private Object specOf(TransitionParams data) {
        if (kind == 0) {
            return data.fade != null ? data.fade.animationSpec : null;
        }
        return data.scale != null ? data.scale.animationSpec : null;
    }
}
