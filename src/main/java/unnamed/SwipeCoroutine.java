package unnamed;

import android.view.ViewConfiguration;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * A released key's wait for a second press (double click): after 40 ms a second press counts
 * (KeyEntry.minTimeElapsed); none within the double-tap timeout makes the first one a click.
 */
public final class SwipeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private static final long MIN_GAP = 40L;
    public final DeckInputController controller;
    public final long keyCode;
    private int label;

    public SwipeCoroutine(DeckInputController controller, long keyCode, Continuation completion) {
        super(2, completion);
        this.controller = controller;
        this.keyCode = keyCode;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SwipeCoroutine(controller, keyCode, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SwipeCoroutine) create((Continuation) continuation, scope)).resume(Unit.INSTANCE);
    }

    @Override
    public Object resume(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A cancelled wait resumes with a failure: it ends here, nothing fires.
        kotlin.ResultKt.throwOnFailure(result);
        switch (label) {
            case 0:
                label = 1;
                if (DelayKt.delay(MIN_GAP, this) == suspended) return suspended;
            case 1:
                KeyEntry entry = (KeyEntry) controller.keyJobs.get(keyCode);
                if (entry != null) entry.minTimeElapsed = true;
                label = 2;
                if (DelayKt.delay(ViewConfiguration.getDoubleTapTimeout() - MIN_GAP, this) == suspended) return suspended;
            default:
                controller.onClick.run();
                return Unit.INSTANCE;
        }
    }
}
