package unnamed;

/**
 * The output gain ramp that TrackPlayer.setFade starts: each audio frame moves current one step
 * toward target.
 */
public final class ScaleConfig {
    public volatile float target;
    public volatile float step;
    public volatile float current;
    // Audio frames (buffers) per second that the ramp steps with.
    public float frameRate = 60.0F;

    /** The gain for the next frame. */
    public float next() {
        float t = target;
        float c = current;
        c = c < t ? Math.min(t, c + step) : Math.max(t, c - step);
        current = c;
        return c;
    }
}
