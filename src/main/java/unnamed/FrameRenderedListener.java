package unnamed;

/** Told by a render sink when a frame is shown (its presentation time in ms). */
public interface FrameRenderedListener {
    void onFrameRendered(long presentationTimeMs);
}
