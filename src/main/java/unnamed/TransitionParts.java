package unnamed;

/** TransitionParams as the content transitions build them. */
public final class TransitionParts extends TransitionParams {
    public TransitionParts(FadeSpec fade, SlideSpec slide, Object changeSize, ScaleParams scale, int defaults) {
        super(fade, slide, changeSize, scale, defaults);
    }
}
