package unnamed;

import java.util.List;

/** Cues that change at given times (a subtitle track): the times are its "tracks" by index. */
public interface TimestampSource {
    /** How many change times there are. */
    int getTrackCount();

    /** The change time at index i. */
    long getTimestampOffset(int i);

    /** Index of the first change after timeUs, -1 if none. */
    int getSeekTargetIndex(long timeUs);

    /** The cues shown at timeUs. */
    List getCues(long timeUs);
}
