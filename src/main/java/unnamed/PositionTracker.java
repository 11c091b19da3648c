package unnamed;

/**
 * The last 20 pointer positions (packed floats) with their times (ms), a ring buffer: index is the
 * newest, count how many are held. A velocity tracker computes its velocity from them.
 */
public final class PositionTracker {
    public static final int SIZE = 20;
    public final long[] times = new long[SIZE];
    public final long[] positions = new long[SIZE];
    public int index = -1;
    public int count;

    public void addPosition(long timeMillis, long position) {
        index = (index + 1) % SIZE;
        times[index] = timeMillis;
        positions[index] = position;
        if (count < SIZE) count++;
    }
}
