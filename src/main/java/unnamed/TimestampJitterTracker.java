/*
 * Tracks timestamps to judge whether their spacing is steady. The first gap becomes the reference,
 * and each later gap is compared with it. A gap that differs by more than 1,000,000 flags its slot
 * in a 15-slot ring as an outlier. The tracker is ready once more than 15 samples have arrived and
 * no slot is flagged.
 */
package unnamed;

import java.util.Arrays;

public final class TimestampJitterTracker {


    public long firstTimestamp;
    public long previousTimestamp;
    public long lastTimestamp;
    public long sampleCount;
    public long deltaCount;
    public long deltaSum;
    public final boolean[] outlierFlags;
    public int outlierCount;

    public TimestampJitterTracker() {
        outlierFlags = new boolean[15];
    }

    public final boolean isReady() {
        return sampleCount > 15 && outlierCount == 0;
    }

    public final void addTimestamp(long j) {
        long j2 = sampleCount;

        if (j2 == 0) {
            firstTimestamp = j;
        } else if (j2 == 1) {
            // The reference gap is second minus first; for example, timestamps 0 and 33,333,333
            // give a reference of 33,333,333.
            previousTimestamp = j - firstTimestamp;
            deltaSum = previousTimestamp;
            deltaCount = 1L;
        } else {
            long delta = j - lastTimestamp;
            // Slot is the sample count mod 15, and a good gap clears that slot's earlier flag, so
            // the flags reflect only the last 15 gaps.
            int i = (int) (j2 % 15);
            if (Math.abs(delta - previousTimestamp) <= 1000000) {
                deltaCount++;
                deltaSum += delta;
                if (outlierFlags[i]) {
                    outlierFlags[i] = false;
                    outlierCount--;
                }
            } else if (!outlierFlags[i]) {
                outlierFlags[i] = true;
                outlierCount++;
            }
        }

        this.sampleCount += 1;
        this.lastTimestamp = j;
    }

    /**
     * The stored timestamps are left as they are; with the count back at zero, the next sample
     * overwrites them.
     */
    public final void reset() {
        sampleCount = 0L;
        deltaCount = 0L;
        deltaSum = 0L;
        outlierCount = 0;
        Arrays.fill(outlierFlags, false);
    }
}
