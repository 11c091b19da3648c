package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

/**
 * Follows the phone's posture from its displays: a flip phone turns its main display off when
 * its lid closes. Each display change hands the posture to the callback.
 */
public final class SystemStateWatcher {
    public final Object displayManager;
    public final Object displayListener;
    public final Callback callback;

    public SystemStateWatcher(Context context, Callback callback) {
        this.displayManager = context.getSystemService(DisplayManager.class);
        this.callback = callback;
        this.displayListener = new DisplayChangeListener(this);
    }

    /** Open while a phone with a second (cover) display has its main display on; else Closed. */
    public PanelState currentPosture() {
        DisplayManager manager = (DisplayManager) displayManager;
        if (manager.getDisplays().length < 2) {
            return PanelState.Closed;
        }
        Display main = manager.getDisplay(Display.DEFAULT_DISPLAY);
        return main != null && main.getState() == Display.STATE_ON ? PanelState.Open : PanelState.Closed;
    }

    public void postureChanged() {
        callback.invoke(currentPosture());
    }
}
