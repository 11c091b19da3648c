/*
 * Holds the seven parts an enter/exit layer animation is built from. Every field is final and set
 * once in the constructor.
 */
package unnamed;

/** The layer animations of an enter/exit transition: alpha, scale and transform origin, with what drives them. */
public final class LayerAnimationSet {
    public final Transition transition;
    /**
     * The three animations are held as LazyResolverCache values: one for alpha, one for scale and
     * one for transform origin.
     */
    public final LazyResolverCache alphaAnimation;
    public final LazyResolverCache scaleAnimation;
    public final LazyResolverCache originAnimation;
    public final EnterSpec enter;
    public final ExitSpec exit;
    public final AnimationTargets targets;

    public LayerAnimationSet(Transition transition, LazyResolverCache alphaAnimation, LazyResolverCache scaleAnimation,
            LazyResolverCache originAnimation, EnterSpec enter, ExitSpec exit, AnimationTargets targets) {
        this.transition = transition;
        this.alphaAnimation = alphaAnimation;
        this.scaleAnimation = scaleAnimation;
        this.originAnimation = originAnimation;
        this.enter = enter;
        this.exit = exit;
        this.targets = targets;
    }
}
