package unnamed;

import kotlin.jvm.functions.Function1;

/** A slide of an enter/exit transition: the offset for a full size (packed), and its spec. */
public class SlideSpec {
    public final Function1 slideOffset;
    public final FiniteAnimationSpec animationSpec;

    public SlideSpec(Function1 slideOffset, FiniteAnimationSpec animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }
}
