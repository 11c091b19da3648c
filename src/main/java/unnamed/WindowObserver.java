package unnamed;

import android.view.View;
import android.view.Window;

/** Watches windows of views: told on its handler when a view is added or its window removed. */
public abstract class WindowObserver {
    /** The android.os.Handler the observer is called on. */
    public Object handler;

    public abstract void attachView(View view);

    public abstract void detachWindow(Window window);
}
