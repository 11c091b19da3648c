package unnamed;

import android.view.Choreographer;
import kotlin.coroutines.Continuation;

/** A wait for the next frame: on the frame, onFrame runs and its result resumes the waiting continuation. */
public final class FrameRequest implements Choreographer.FrameCallback {
    public Continuation continuation;
    public Action onFrame;

    public FrameRequest() {
    }

    public FrameRequest(Continuation continuation, Action onFrame) {
        this.continuation = continuation;
        this.onFrame = onFrame;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        Object result;
        try {
            result = onFrame.invoke();
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        continuation.resumeWith(result);
    }
}
