/*
 * Delivers one queued change to a WindowObserver. With immediate set it attaches the view;
 * otherwise it finds the view's window and detaches that window.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class WindowAttachRunnable implements Runnable {
    public final boolean immediate;
    public final WindowObserver listener;
    public final View view;

    public WindowAttachRunnable(boolean immediate, WindowObserver listener, View view) {
        this.immediate = immediate;
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void run() {
        boolean immediate = this.immediate;
        WindowObserver listener = this.listener;
        View view = this.view;
        if (immediate) {
            listener.attachView(view);
            return;
        }
        Window window = WindowResolver.findWindow(view);
        // A view whose window can't be found is skipped silently.
        if (window == null) {
            return;
        }
        listener.detachWindow(window);
    }
}
