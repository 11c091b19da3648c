/*
 * Detects a tap as a press that is released while its change is unconsumed. label drives the
 * restartable loop: 1 after a down, 2 while watching moves, and 3 while waiting out a gesture that
 * another handler consumed. Every path ends by awaiting the next down with label 1.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/** A tap on the volume wheel (down and up with no drag taking it over) runs the latest onTap (mute). */
public final class WheelTapInput implements PointerInputEventHandler {
    final ReadableState onTap;
    final byte kind;

    public WheelTapInput(Object onTap, byte kind) {
        this.onTap = (ReadableState) onTap;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object pointerScope, Continuation continuation) {
        return new Tap((PointerEventScope) pointerScope, continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    final class Tap extends ContinuationBase {
        final PointerEventScope events;
        int label;

        Tap(PointerEventScope events, Continuation completion) {
            super(completion);
            this.events = events;
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            if (label == 1) {
                label = 2;
                // Events are read in the Final pass, after Main-pass handlers such as the drag
                // handler have had their chance to consume them.
                return events.awaitEvent(PointerPass.Final, this);
            }
            if (label == 2) {
                PointerChange change = (PointerChange) ((PointerEvent) result).changes.get(0);
                if (change.isConsumed()) {
                    // Consumed by another handler: there is no tap, and the rest of this press is
                    // ignored until release.
                    label = 3;
                } else if (!change.pressed) {
                    ((Function0) onTap.getValue()).invoke();
                } else {
                    return events.awaitEvent(PointerPass.Final, this);
                }
            }
            if (label == 3 && ((PointerChange) ((PointerEvent) result).changes.get(0)).pressed) {
                return events.awaitEvent(PointerPass.Final, this);
            }
            label = 1;
            // Also reached on the first call, while label is still 0.
            return events.awaitDown(false, PointerPass.Main, this);
        }
    }
}
