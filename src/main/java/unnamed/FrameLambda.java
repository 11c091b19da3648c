package unnamed;

/** A frame callback that answers the frame's time (kind 22): withFrameNanos { it }. */
public final class FrameLambda implements Callback {
    public final byte kind;

    public FrameLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        return frameTimeNanos;
    }
}
