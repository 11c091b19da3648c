package unnamed;

import android.view.KeyEvent;

/**
 * A key handler of a clickable slot (kind 15): while a confirm key (enter, space, d-pad centre) is
 * held down the state reads true, so the slot shows itself pressed; other keys are not handled.
 */
public final class CallbackLambda implements Action1 {
    public final SettableState state;
    public final byte kind;

    public CallbackLambda(SettableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        KeyEvent event = (KeyEvent) value;
        int code = event.getKeyCode();
        if (code != KeyEvent.KEYCODE_ENTER && code != KeyEvent.KEYCODE_SPACE && code != KeyEvent.KEYCODE_DPAD_CENTER) {
            return Boolean.FALSE;
        }
        state.setValue(event.getAction() == KeyEvent.ACTION_DOWN);
        return Boolean.TRUE;
    }
}
