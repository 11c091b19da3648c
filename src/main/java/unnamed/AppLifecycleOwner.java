/*
 * A single shared INSTANCE counts starts and owns the LifecycleRegistry that getLifecycle returns.
 */
package unnamed;

import android.os.Handler;

public final class AppLifecycleOwner implements LifecycleOwner {
    public static final AppLifecycleOwner INSTANCE = new AppLifecycleOwner();
    public int stopCount;
    public int startCount;
    public Handler handler;
    public boolean pendingResume = true;
    public boolean dispatchEnabled = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this, true);
    public final StopRunnable stopRunnable = new StopRunnable(this, (byte) 25);
    public final FragmentInitializer initializer = new FragmentInitializer(this);

    public final void onStart() {
        int i = startCount + 1;
        startCount = i;
        // Only a start that takes the count from zero to one acts. While pendingResume is true it
        // sends ON_RESUME once and clears the flag; otherwise it cancels the queued stopRunnable,
        // so handler must be set by then.
        if (i == 1) {
            if (pendingResume) {
                registry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                pendingResume = false;
            } else {
                Handler handler = this.handler;
                handler.getClass();
                handler.removeCallbacks(stopRunnable);
            }
        }
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return registry;
    }
}
