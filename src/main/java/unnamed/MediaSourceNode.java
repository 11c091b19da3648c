package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * A media source of a media source list: who uses it (callers), who is enabled, its listeners and
 * its current timeline (a masking timeline wrapping the real one once known).
 */
public class MediaSourceNode {
    public WrappingTimeline timelineHolder;
    public final ListenerSet eventDispatcher = new ListenerSet(Looper.getMainLooper());
    public final ListenerSet drmEventDispatcher = new ListenerSet(Looper.getMainLooper());
    public final ArrayList<SourceCaller> callers = new ArrayList<>();
    public final HashSet<SourceCaller> enabledCallers = new HashSet<>();

    /** scheduler and playerScope are the playback thread's; this source needs nothing from them. */
    public void prepareSource(SourceCaller caller, Object scheduler, Object playerScope) {
        callers.add(caller);
        enabledCallers.add(caller);
        if (timelineHolder != null) {
            caller.onSourceInfoRefreshed(this, timelineHolder);
        }
    }

    public void disable(SourceCaller caller) {
        enabledCallers.remove(caller);
    }

    public void releaseSource(SourceCaller caller) {
        callers.remove(caller);
        enabledCallers.remove(caller);
    }

    public void removeEventListener(Object listener) {
        eventDispatcher.remove(listener);
    }

    public void removeDrmEventListener(Object listener) {
        drmEventDispatcher.remove(listener);
    }
}
