/*
 * Turns the cue points stored for one track into a seek table in which each kept cue carries its
 * time, byte position, byte size and duration up to the next entry. The constructor builds the
 * table once; seekPoints hands off to it. isSeekable reads the same cue list, so it is true
 * exactly when a table was built.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Arrays;
import java.util.List;

public final class CueSeekMap implements SeekMap {
    public final SparseArray cues;
    public final long durationUs;
    public final int trackNumber;
    public final SeekTable seekTable;

    public CueSeekMap(SparseArray cues, long durationUs, int trackNumber, long cuesOffset, long segmentEndOffset) {
        this.cues = cues;
        this.durationUs = durationUs;
        this.trackNumber = trackNumber;
        List cuePoints = (List) cues.get(trackNumber);
        SeekTable seekTable;
        if (cuePoints != null && !cuePoints.isEmpty()) {
            int cuePointsSize = cuePoints.size();
            int[] sizes = new int[cuePointsSize];
            long[] offsets = new long[cuePointsSize];
            long[] durationsUs = new long[cuePointsSize];
            long[] timesUs = new long[cuePointsSize];
            for (int i = 0; i < cuePointsSize; i++) {
                CuePoint cue = (CuePoint) cuePoints.get(i);
                timesUs[i] = cue.timeUs;
                offsets[i] = cue.position;
            }
            // Each entry's size and duration are the gaps to the following cue; the last kept slot
            // is filled below.
            for (int i = 0; i < cuePointsSize - 1; i++) {
                int j = i + 1;
                sizes[i] = (int) (offsets[j] - offsets[i]);
                durationsUs[i] = timesUs[j] - timesUs[i];
            }
            int lastIndex = cuePointsSize - 1;
            // Walks back past trailing cues timed at or beyond durationUs, never below index 0.
            // Example: times 0, 1 s, 2 s, 3 s with a 2.5 s duration stop at index 2.
            while (lastIndex > 0 && timesUs[lastIndex] >= durationUs) {
                lastIndex--;
            }
            // The last kept entry reaches to segmentEndOffset + cuesOffset and to durationUs,
            // replacing the gap values the loop wrote for it; in the example its duration becomes
            // 0.5 s.
            sizes[lastIndex] = (int) ((segmentEndOffset + cuesOffset) - offsets[lastIndex]);
            durationsUs[lastIndex] = durationUs - timesUs[lastIndex];
            if (lastIndex < cuePointsSize - 1) {
                String str = "Discarding trailing cue points with timestamps greater than total duration.";
                KotlinRuntimeHelpers.warn("MatroskaExtractor", str);
                // Keeping lastIndex + 1 entries trims all four arrays alike, so they stay the same
                // length.
                int size = lastIndex + 1;
                sizes = Arrays.copyOf(sizes, size);
                offsets = Arrays.copyOf(offsets, size);
                durationsUs = Arrays.copyOf(durationsUs, size);
                timesUs = Arrays.copyOf(timesUs, size);
            }
            seekTable = new SeekTable(sizes, offsets, durationsUs, timesUs);
        } else {
            seekTable = null;
        }
        this.seekTable = seekTable;
    }

    @Override
    public final boolean isSeekable() {
        int i = this.trackNumber;
        List list = (List) this.cues.get(i);
        return (list == null || list.isEmpty()) ? false : true;
    }

    @Override
    public final SeekPoints seekPoints(long timeUs) {
        SeekTable seekTable = this.seekTable;
        if (seekTable != null) {
            return seekTable.seekPoints(timeUs);
        }
        // Without a cue table the start is the only target, used as both the before and after
        // point.
        SeekPoint seekPoint = SeekPoint.START;
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
