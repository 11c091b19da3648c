package unnamed;

import java.util.ArrayList;
import kotlinx.coroutines.DisposableHandle;

/** The pending frame requests of a clock; the source hears of the first one. Disposing a handle drops its request. */
public final class FrameCallbackRegistry {
    public final Object lock = new Object();
    public final ArrayList<FrameRequest> requests = new ArrayList<>();

    public DisposableHandle register(FrameRequest request, Invocable source) {
        boolean first;
        synchronized (lock) {
            first = requests.isEmpty();
            requests.add(request);
        }
        if (first) {
            source.onNewRequest();
        }
        return () -> {
            synchronized (lock) {
                requests.remove(request);
            }
        };
    }

    /** Runs every pending request for this frame. */
    public void sendFrame(long frameTimeNanos) {
        ArrayList<FrameRequest> due;
        synchronized (lock) {
            due = new ArrayList<>(requests);
            requests.clear();
        }
        for (FrameRequest request : due) {
            request.doFrame(frameTimeNanos);
        }
    }
}
