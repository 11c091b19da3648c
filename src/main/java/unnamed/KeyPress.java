/*
 * Runs a looping gesture as a hand-written state machine. invoke starts a Gesture, which waits for
 * a down, then presses the key. It then keeps waiting on events until no pointer is pressed and
 * releases, and goes back to waiting for the next down. The label field records which wait the
 * next resume answers. isDown, press and release are shared values read at each step, so the
 * latest callbacks run.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * A deck key's touch handling: a finger down presses the key (isDown, a haptic tick, the latest
 * press action), the last finger up releases it (the latest release action). Events on the key
 * are consumed.
 */
public final class KeyPress implements PointerInputEventHandler {
    final TouchFeedback feedback;
    final Scope scope;
    final MutableValue isDown;
    final MutableValue press;
    final MutableValue release;
    final byte kind;

    public KeyPress(TouchFeedback feedback, Scope scope, MutableValue isDown, MutableValue press, MutableValue release, byte kind) {
        this.feedback = feedback;
        this.scope = scope;
        this.isDown = isDown;
        this.press = press;
        this.release = release;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object pointerScope, Continuation continuation) {
        // Starts the machine with Unit; label is still 0, so the first step only begins waiting
        // for a down.
        return new Gesture((PointerEventScope) pointerScope, continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    final class Gesture extends ContinuationBase {
        final PointerEventScope events;
        int label;

        Gesture(PointerEventScope events, Continuation completion) {
            super(completion);
            this.events = events;
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            // Label 1: result is the down change that ended awaitDown.
            if (label == 1) {
                ((PointerChange) result).consume();
                isDown.setValue(Boolean.TRUE);
                // Without feedback the press still happens; only the haptic tick is skipped.
                if (feedback != null) {
                    feedback.performHapticFeedback(0);
                }
                ((Function0) press.getValue()).invoke();
                // The label is set before suspending so that the resumed call takes the release
                // branch.
                label = 2;
                return events.awaitEvent(PointerPass.Main, this);
            }
            if (label == 2) {
                // held turns true if any pointer is still pressed; for example, two fingers down
                // and one lifted keeps the key held. Every change is consumed either way.
                boolean held = false;
                for (Object c : ((PointerEvent) result).changes) {
                    PointerChange change = (PointerChange) c;
                    held |= change.pressed;
                    change.consume();
                }
                // While any pointer is held, wait again without releasing.
                if (held) {
                    return events.awaitEvent(PointerPass.Main, this);
                }
                isDown.setValue(Boolean.FALSE);
                ((Function0) release.getValue()).invoke();
            }
            // Reached first with label 0 and again after each release, so the gesture repeats for
            // every press.
            label = 1;
            return events.awaitDown(false, PointerPass.Main, this);
        }
    }
}
