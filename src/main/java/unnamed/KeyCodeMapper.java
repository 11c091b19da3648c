/*
 * Turns a key code into a focus direction with a plain switch; the result is a boxed Integer so
 * that null can mean the key moves no focus.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

/** The focus direction a navigation key moves in (View.FOCUS_*), null for other keys. */
public final class KeyCodeMapper {
    private KeyCodeMapper() {
    }

    public static Integer mapKeyCode(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                return View.FOCUS_UP;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return View.FOCUS_DOWN;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return View.FOCUS_LEFT;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return View.FOCUS_RIGHT;
            // Tab maps to the relative FOCUS_FORWARD, unlike the four absolute arrow directions.
            case KeyEvent.KEYCODE_TAB:
                return View.FOCUS_FORWARD;
            // Any other code, such as enter or a letter key, lands here.
            default:
                return null;
        }
    }
}
