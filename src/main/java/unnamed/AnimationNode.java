package unnamed;

/**
 * One animation of an infinite transition: its animation (spec), the value it shows (state), the
 * play time it started at and whether it has finished; needsInit makes it start again at the next frame.
 */
public final class AnimationNode {
    public final AnimationGroup control;
    public TargetBasedAnimation spec;
    public final MutableValueState state;
    public long startTime;
    public boolean needsInit;
    public boolean finished;

    public AnimationNode(AnimationGroup control, TargetBasedAnimation spec) {
        this.control = control;
        this.spec = spec;
        this.state = StateFactory.mutableStateOf(spec.initialValue);
    }
}
