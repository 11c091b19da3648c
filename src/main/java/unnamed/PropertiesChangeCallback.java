package unnamed;

import android.view.View;

/** Run when system properties change: every attached host view is drawn again. */
public final class PropertiesChangeCallback implements Runnable {
    @Override
    public void run() {
        ViewSet views = KeyInputHandler.attachedViews;
        synchronized (views) {
            for (Object view : views) ((View) view).postInvalidate();
        }
    }
}
