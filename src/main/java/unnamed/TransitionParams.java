package unnamed;

/** What an enter or exit transition does (Compose's TransitionData): fade, slide, size change, scale. */
public class TransitionParams {
    public final FadeSpec fade;
    public final SlideSpec slide;
    public final Object changeSize;
    public final ScaleParams scale;

    /** The Kotlin default-arguments form: the parts not given are null. */
    public TransitionParams(FadeSpec fade, SlideSpec slide, Object changeSize, ScaleParams scale, int defaults) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
    }
}
