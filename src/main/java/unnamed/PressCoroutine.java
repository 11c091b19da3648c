package unnamed;

import android.view.ViewConfiguration;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * DeckInputController's timed waits. Kinds 0 (pointer), 1 (swipe) and 4 (key): after the long-press
 * timeout the hold fires. Kinds 2 (pointer) and 3 (swipe): no second tap within the double-tap
 * timeout, so the first one is a click.
 */
public final class PressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeckInputController controller;
    public final byte kind;
    private int label;

    public PressCoroutine(DeckInputController controller, Continuation completion, byte kind) {
        super(2, completion);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new PressCoroutine(controller, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((PressCoroutine) create((Continuation) continuation, scope)).resume(Unit.INSTANCE);
    }

    @Override
    public Object resume(Object result) {
        DeckInputController c = controller;
        // A cancelled wait resumes with a failure: it ends here, nothing fires.
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            long wait = kind == 2 || kind == 3 ? ViewConfiguration.getDoubleTapTimeout()
                    : ((TouchConfig) ColorUtils.lookup(c, ServiceKeys.TOUCH_CONFIG)).longPressTimeoutMillis();
            if (DelayKt.delay(wait, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        switch (kind) {
            case 0:
                c.onHoldAction.run();
                if (c.holdEnabled) {
                    ((FeedbackSink) ColorUtils.lookup(c, ServiceKeys.HAPTIC)).trigger(0);
                }
                c.holdActive = true;
                break;
            case 1:
                c.onHoldAction.run();
                c.swipeHeld = true;
                break;
            case 4:
                c.onHoldAction.run();
                break;
            default:
                c.resetStateAll();
                break;
        }
        return Unit.INSTANCE;
    }
}
