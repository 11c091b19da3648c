package unnamed;

/** fadeIn(spec): an enter transition from alpha 0. */
public final class EnterAnims {
    private EnterAnims() {
    }

    public static EnterAnim fade(FiniteAnimationSpec spec) {
        return new EnterAnim(new TransitionParams(new FadeSpec(0f, spec), null, null, null, 126));
    }
}
