package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

/**
 * The player's registration for its context's virtual device id (Android 14+): store holds the
 * context weakly, index is the listener registered on it; the owner unregisters it on release.
 */
public final class DeviceIdTracker {
    public final WeakReference<Context> store;
    public final DeviceIdListener index;

    public DeviceIdTracker(Context context, Executor executor, DeviceIdListener listener) {
        this.store = new WeakReference<>(context);
        this.index = listener;
        context.registerDeviceIdChangeListener(executor, listener);
    }
}
