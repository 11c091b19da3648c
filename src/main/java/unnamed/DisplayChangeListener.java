/*
 * Relays all three DisplayManager callbacks to the watcher's postureChanged and drops the display
 * id. The watcher rechecks the posture no matter which display changed or how.
 */
package unnamed;

import android.hardware.display.DisplayManager;

/** Any display coming, going or changing state may mean the lid moved. */
public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    public final SystemStateWatcher watcher;

    public DisplayChangeListener(SystemStateWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void onDisplayAdded(int displayId) {
        watcher.postureChanged();
    }

    @Override
    public void onDisplayRemoved(int displayId) {
        watcher.postureChanged();
    }

    @Override
    public void onDisplayChanged(int displayId) {
        watcher.postureChanged();
    }
}
