/*
 * Bundles a start time, a duration and a cue list; the list reference is stored as given, with no
 * copy and no null check.
 */
package unnamed;

import java.util.List;

/** Cues shown together from startTimeUs for durationUs (-9223372036854775807 = unknown). */
public final class CueGroup {
    public final long startTimeUs;
    public final long durationUs;
    public final List<CueData> cues;

    public CueGroup(long startTimeUs, long durationUs, List<CueData> cues) {
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.cues = cues;
    }
}
