/*
 * Contract for a playback output that takes queued input or segments by index, runtime parameters,
 * and start, pause, flush and shutdown calls.
 */
package unnamed;

import android.os.Bundle;

public interface AudioSink {
    void queueInput(int index, int offset, int size, long timeUs);

    void setParameters(Bundle bundle);

    void queueSegment(int index, SegmentInfo info, long timeUs, int flags);

    void pause();

    void flush();

    void shutdown();

    void start();
}
