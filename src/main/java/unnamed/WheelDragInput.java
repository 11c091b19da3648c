package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Dragging the volume wheel along its long side: the whole length is 100 steps (up or right is
 * louder); each new step goes to the latest onValueChange, the end of the drag to onDragEnd.
 * Moves past the touch slop are consumed.
 */
public final class WheelDragInput implements PointerInputEventHandler {
    final ReadableState value;
    final ReadableState onValueChange;
    final ReadableState onDragEnd;
    final byte kind;

    public WheelDragInput(Object value, Object onValueChange, Object onDragEnd, byte kind) {
        this.value = (ReadableState) value;
        this.onValueChange = (ReadableState) onValueChange;
        this.onDragEnd = (ReadableState) onDragEnd;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object pointerScope, Continuation continuation) {
        return new Drag((PointerEventScope) pointerScope, continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    final class Drag extends ContinuationBase {
        final PointerEventScope events;
        int label;
        float startX, startY;
        int startValue, last;
        boolean dragging;

        Drag(PointerEventScope events, Continuation completion) {
            super(completion);
            this.events = events;
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            if (label == 1) {
                PointerChange down = (PointerChange) result;
                startX = Float.intBitsToFloat((int) (down.position >> 32));
                startY = Float.intBitsToFloat((int) down.position);
                startValue = last = ((Number) value.getValue()).intValue();
                dragging = false;
                label = 2;
                return events.awaitEvent(PointerPass.Main, this);
            }
            if (label == 2) {
                PointerChange change = (PointerChange) ((PointerEvent) result).changes.get(0);
                long size = events.owner.size;
                int w = (int) (size >> 32), h = (int) size;
                float x = Float.intBitsToFloat((int) (change.position >> 32)), y = Float.intBitsToFloat((int) change.position);
                float along = h >= w ? (startY - y) / Math.max(1, h) : (x - startX) / Math.max(1, w);
                dragging |= Math.abs(h >= w ? startY - y : x - startX) > 8.0f * android.content.res.Resources.getSystem().getDisplayMetrics().density;
                if (dragging) {
                    change.consume();
                    int next = Math.max(0, Math.min(100, startValue + Math.round(along * 100)));
                    if (next != last) {
                        last = next;
                        ((Function1) onValueChange.getValue()).invoke(next);
                    }
                }
                if (change.pressed) {
                    return events.awaitEvent(PointerPass.Main, this);
                }
                if (dragging) {
                    ((Function0) onDragEnd.getValue()).invoke();
                }
            }
            label = 1;
            return events.awaitDown(false, PointerPass.Main, this);
        }
    }
}
