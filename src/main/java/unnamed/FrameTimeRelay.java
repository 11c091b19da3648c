package unnamed;

/** A frame callback of a finite animation: hands the frame time on (the debug duration scale is 1). */
public final class FrameTimeRelay implements OneArgFunction {
    private final OneArgFunction frame;

    public FrameTimeRelay(OneArgFunction frame, byte kind) {
        this.frame = frame;
    }

    @Override
    public Object b(Object frameTimeNanos) {
        return frame.b(frameTimeNanos);
    }
}
