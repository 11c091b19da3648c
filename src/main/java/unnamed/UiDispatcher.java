package unnamed;

import android.view.Choreographer;
import java.util.ArrayList;

/**
 * The main-thread frame dispatcher (compose's AndroidUiDispatcher): frame callbacks added to pendingCallbacks
 * run together on the one choreographer frame it posts.
 */
public final class UiDispatcher {
    public final Choreographer choreographer;
    public final Object lock = new Object();
    public final ArrayList<Choreographer.FrameCallback> pendingCallbacks = new ArrayList<>();
    public boolean frameScheduled;
    public final Choreographer.FrameCallback frameCallback = this::doFrame;

    public UiDispatcher(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    private void doFrame(long frameTimeNanos) {
        ArrayList<Choreographer.FrameCallback> due;
        synchronized (lock) {
            frameScheduled = false;
            due = new ArrayList<>(pendingCallbacks);
            pendingCallbacks.clear();
        }
        for (Choreographer.FrameCallback callback : due) {
            callback.doFrame(frameTimeNanos);
        }
    }
}
