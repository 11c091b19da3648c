package unnamed;

/** Told by a render sink when a frame is shown (its presentation time in ms). */
public interface hf3 {
    void onFrameRendered(long presentationTimeMs);
}
