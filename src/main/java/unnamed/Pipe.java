package unnamed;

import kotlin.jvm.functions.Function1;

/** A slide (Compose's Slide) under the name FontFunction builds: the offset for a full size, and its timing. */
public final class Pipe extends SlideSpec {
    public Pipe(Object offset, Timing timing) {
        super((Function1) offset, (FiniteAnimationSpec) timing);
    }
}
