package unnamed;

/** A frame callback of a finite animation: hands the frame time on (the debug duration scale is 1). */
public final class e50 implements d21 {
    private final d21 frame;

    public e50(d21 frame, byte kind) {
        this.frame = frame;
    }

    @Override
    public Object b(Object frameTimeNanos) {
        return frame.b(frameTimeNanos);
    }
}
