package unnamed;

import app.dravodor.deck.DravodorActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The lid's sound, run as an effect keyed on the lid's posture: when the posture differs from the
 * last one heard, the lid shutting plays the key-down click and opening the key-up click (KEY
 * SOUNDS); the posture is then kept as the last one.
 */
public final class SettingsEffect implements TwoArgLambda {
    final LidTransition transition;
    final DeckOptions options;
    final DravodorActivity activity;
    final GettableState hingeAngle;
    final SettableState lastState;

    public SettingsEffect(LidTransition transition, DeckOptions options, DravodorActivity activity, Object hingeAngle,
            Object lastState, Continuation completion) {
        this.transition = transition;
        this.options = options;
        this.activity = activity;
        this.hingeAngle = (GettableState) hingeAngle;
        this.lastState = (SettableState) lastState;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        PanelState now = transition.state;
        if (lastState.getValue() != now) {
            options.play(now == PanelState.Closed ? DeckOptions.KEY_DOWN : DeckOptions.KEY_UP);
            lastState.setValue(now);
        }
        return Unit.INSTANCE;
    }
}
