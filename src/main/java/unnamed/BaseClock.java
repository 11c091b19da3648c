package unnamed;

/** A monotonic clock in nanoseconds; DELEGATE reads the system's. */
public abstract class BaseClock {
    public static final BaseClock DELEGATE = new BaseClock() {
        @Override
        public float getRate() {
            return 1.0f;
        }

        @Override
        public long nanoTime() {
            return System.nanoTime();
        }
    };

    /** How fast this clock runs against real time. */
    public abstract float getRate();

    public abstract long nanoTime();

    /** The reading value nanoseconds after now. */
    public long plusNanos(long value) {
        return nanoTime() + value;
    }

    /** The reading value nanoseconds before now. */
    public long minusNanos(long value) {
        return nanoTime() - value;
    }
}
