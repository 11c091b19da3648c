package unnamed;

/** The time of the frame being drawn; tick() moves it to now. */
public final class FrameClock {
    public long timeNanos;

    public void tick() {
        timeNanos = System.nanoTime();
    }
}
