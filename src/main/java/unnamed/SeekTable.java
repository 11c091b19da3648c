package unnamed;

import java.util.Arrays;

/** Chunks of an input, each with its byte size, byte offset, duration and start time, in order. */
public final class SeekTable {
    public final int[] sizes;
    public final long[] offsets;
    public final long[] durationsUs;
    public final long[] timesUs;

    public SeekTable(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
    }

    /** The last chunk starting at or before timeUs, and the one after it. */
    public SeekPoints seekPoints(long timeUs) {
        int i = Arrays.binarySearch(timesUs, timeUs);
        if (i < 0) {
            i = Math.max(0, -i - 2);
        }
        SeekPoint first = new SeekPoint(timesUs[i], offsets[i]);
        if (first.timeUs >= timeUs || i == timesUs.length - 1) {
            return new SeekPoints(first, first);
        }
        return new SeekPoints(first, new SeekPoint(timesUs[i + 1], offsets[i + 1]));
    }
}
