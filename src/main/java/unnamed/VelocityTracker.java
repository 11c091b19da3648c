package unnamed;

/**
 * Pointer velocity from the recent positions: a least-squares line through the samples of the last
 * 100 ms (a pause of more than 40 ms between samples ends the run), per axis, in px/s.
 */
public final class VelocityTracker {
    public final PositionTracker positions = new PositionTracker();

    public VelocityTracker(byte kind) {
    }

    /** The velocity packed as VelocityPacking does, each axis clamped to the packed maximum. */
    public long velocity(long maximum) {
        float maxX = Float.intBitsToFloat((int) (maximum >> 32));
        float maxY = Float.intBitsToFloat((int) maximum);
        return VelocityPacking.pack(Math.max(-maxX, Math.min(maxX, axis(true))), Math.max(-maxY, Math.min(maxY, axis(false))));
    }

    private float axis(boolean x) {
        PositionTracker tracker = positions;
        if (tracker.count < 2) {
            return 0f;
        }
        long newest = tracker.times[tracker.index];
        long previous = newest;
        double n = 0, sumT = 0, sumP = 0, sumTT = 0, sumTP = 0;
        for (int k = 0; k < tracker.count; k++) {
            int i = (tracker.index - k + PositionTracker.SIZE) % PositionTracker.SIZE;
            long time = tracker.times[i];
            if (newest - time > 100 || previous - time > 40) {
                break;
            }
            long packed = tracker.positions[i];
            float p = Float.intBitsToFloat(x ? (int) (packed >> 32) : (int) packed);
            double t = time - newest;
            n++;
            sumT += t;
            sumP += p;
            sumTT += t * t;
            sumTP += t * p;
            previous = time;
        }
        double d = n * sumTT - sumT * sumT;
        if (n < 2 || d == 0) {
            return 0f;
        }
        // slope in px/ms, times 1000 for px/s
        return (float) ((n * sumTP - sumT * sumP) / d * 1000.0);
    }
}
