package unnamed;

/**
 * An enter/exit content node's transition specs per segment: kind 0 for its slide (the enter
 * slide's spec when entering, the exit one's when exiting), kind 1 for its size; otherwise a soft
 * spring that settles to the pixel.
 */
public final class MeasurerLambda implements Callback {
    static final SpringSpec DEFAULT = new SpringSpec(1f, 400f, 1f);

    private final AnimatedContentMeasurer measurer;
    private final byte kind;

    public MeasurerLambda(AnimatedContentMeasurer measurer, byte kind) {
        this.measurer = measurer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object segment) {
        StateSegment s = (StateSegment) segment;
        SlideSpec slide = null;
        if (kind == 0 && s.isTransitioningTo(VisibilityState.PreEnter, VisibilityState.Visible)) {
            slide = measurer.enter.data.slide;
        } else if (kind == 0 && s.isTransitioningTo(VisibilityState.Visible, VisibilityState.PostExit)) {
            slide = measurer.exit.data.slide;
        }
        return slide != null ? slide.animationSpec : DEFAULT;
    }
}
