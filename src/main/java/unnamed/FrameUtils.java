package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** The rack's auto-scroll step helpers: one scroll of a lazy list, and the frame clock of a coroutine. */
public final class FrameUtils {
    final ContextFrameClock clock;

    FrameUtils(ContextFrameClock clock) {
        this.clock = clock;
    }

    /** Scrolls target by delta px at once; the result is what it took (never suspends). */
    public static Object scrollBy(ScrollTarget target, float delta, Object continuation) {
        return target.scrollBy(delta);
    }

    public static FrameUtils frameClock(CoroutineContext context) {
        return new FrameUtils(ContextFrameClock.A(context));
    }

    /** Waits for the next frame and runs onFrame with its time (withFrameNanos). */
    public Object awaitFrame(kotlin.jvm.functions.Function1 onFrame, Object continuation) {
        return clock.B(onFrame, (Continuation) continuation);
    }
}
