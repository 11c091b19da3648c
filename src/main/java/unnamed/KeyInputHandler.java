package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.lang.reflect.Method;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

/**
 * The host view's platform side (AndroidComposeView): the flag of the "show layout bounds"
 * developer setting and the views that follow it, the last motion event (hover events are sent
 * again after a scroll or layout change), and key events.
 */
public abstract class KeyInputHandler extends ViewGroup {
    public static PropertiesChangeCallback propertiesChangeCallback;
    public static Method addChangeCallbackMethod;
    public static Class systemPropertiesClass;
    public static final ViewSet attachedViews = new ViewSet();

    /** Holds views of layers drawn apart; this host draws every layer on its own canvas. */
    public ViewGroup layersContainer;
    /** Whether layout bounds are shown (the developer option). */
    public final ReadableState flagState = StateFactory.create(Boolean.FALSE);
    public MotionEvent previousMotionEvent;
    public long lastEventTime;
    public final Runnable resendEventRunnable = this::resendHoverEvent;
    public final HoverTracker hoverTracker = this::invalidate;

    /** Refreshes what depends on the pointer's hover position. */
    public interface HoverTracker {
        void update();
    }

    /** (foundation) The drag-and-drop targets of this host. */
    public final DragDropManager dragAndDropManager = new DragDropManager();

    protected KeyInputHandler(Context context) {
        super(context);
    }

    public DragDropManager getDragAndDropManager() {
        return dragAndDropManager;
    }

    public Configuration getConfiguration() {
        return getResources().getConfiguration();
    }

    /** Sends the last hover event again, so hover state follows content that moved under it. */
    void resendHoverEvent() {
        MotionEvent last = previousMotionEvent;
        if (last != null && last.getActionMasked() == MotionEvent.ACTION_HOVER_MOVE) {
            MotionEvent copy = MotionEvent.obtain(last);
            dispatchGenericMotionEvent(copy);
            copy.recycle();
        }
    }

    /**
     * textInputSession(session): runs the session block (a suspend PlayerHost.() -> Nothing) on a
     * scope whose view is this host. A session ends only by throwing (it is cancelled), so a normal
     * return is an error. The frame is ResumeContinuation, which re-enters here on resume.
     */
    public final Object K(Object session, Object continuation) {
        ResumeContinuation frame;
        if (continuation instanceof ResumeContinuation && (((ResumeContinuation) continuation).stateBits & Integer.MIN_VALUE) != 0) {
            frame = (ResumeContinuation) continuation;
            frame.stateBits -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeContinuation(this, (InvokeSuspendFrame) continuation);
        }
        ResultKt.throwOnFailure(frame.result);
        if (frame.stateBits == 0) {
            frame.stateBits = 1;
            PlayerHost scope = () -> this;
            if (((Function2) session).invoke(scope, frame) == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
                return CoroutineIntrinsics.COROUTINE_SUSPENDED;
            }
        }
        throw new IllegalStateException("a text input session returned");
    }

    /** A key event for the content: handled by the view's key callbacks. */
    public static Boolean handleKey(KeyInputHandler view, KeyEvent event) {
        return event.dispatch(view, view.getKeyDispatcherState(), view);
    }
}
