package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * Dragging the volume wheel up or down (a vertical drag detector): past the touch slop, each move's
 * vertical delta goes to the wheel's drag step (ComposeDispatchLambda kind 4), which turns the level
 * 5 for each step of its arc and then ticks onStep (the callers' detent). Dragged moves are consumed.
 */
public final class WheelDragInput implements PointerInputEventHandler {
    final ReadableState value;
    final ReadableState onValueChange;
    final ReadableState onStep;
    final byte kind;

    public WheelDragInput(Object value, Object onValueChange, Object onStep, byte kind) {
        this.value = (ReadableState) value;
        this.onValueChange = (ReadableState) onValueChange;
        this.onStep = (ReadableState) onStep;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object pointerScope, Continuation continuation) {
        return new Drag((PointerEventScope) pointerScope, continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    final class Drag extends ContinuationBase {
        final PointerEventScope events;
        int label;
        float startY, lastY;
        boolean dragging;
        ComposeDispatchLambda step;

        Drag(PointerEventScope events, Continuation completion) {
            super(completion);
            this.events = events;
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            if (label == 1) {
                PointerChange down = (PointerChange) result;
                startY = Float.intBitsToFloat((int) down.position);
                dragging = false;
                // Each drag gets its own carried remainder, as the lambda's captured FloatRef.
                step = new ComposeDispatchLambda(events, new MutableFloatRef(), value, onValueChange, onStep, (byte) 4);
                label = 2;
                return events.awaitEvent(PointerPass.Main, this);
            }
            if (label == 2) {
                PointerChange change = (PointerChange) ((PointerEvent) result).changes.get(0);
                float y = Float.intBitsToFloat((int) change.position);
                float slop = 8.0f * android.content.res.Resources.getSystem().getDisplayMetrics().density;
                if (!dragging && Math.abs(y - startY) > slop) {
                    // The first delta is what lies past the slop.
                    dragging = true;
                    lastY = startY + Math.signum(y - startY) * slop;
                }
                if (dragging) {
                    step.h(change, y - lastY);
                    lastY = y;
                }
                if (change.pressed) {
                    return events.awaitEvent(PointerPass.Main, this);
                }
            }
            label = 1;
            return events.awaitDown(false, PointerPass.Main, this);
        }
    }
}
