package unnamed;

import android.view.KeyEvent;

/** A key event as key handlers receive it: the platform event and its key code. */
public final class KeyEventData {
    public final KeyEvent event;
    public final int keyCode;

    public KeyEventData(KeyEvent event) {
        this.event = event;
        this.keyCode = event.getKeyCode();
    }
}
