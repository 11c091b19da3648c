/*
 * Links the connectivity system to a NetworkListener, or serves a session core. In the network
 * role, each callback reads the listener through the weak reference and does nothing if it is
 * gone. Otherwise it updates one flag and then calls b on the listener. In the session role there
 * is no listener, and settings is built from the same core that prepare refreshes.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Two roles: a network callback reporting to a NetworkListener (held weakly, so a dropped listener
 * lets startTracking unregister this), or a session's command host (prepare, then settings).
 */
public final class ServiceHandler extends ConnectivityManager.NetworkCallback {
    public static final CopyOnWriteArrayList callbacks = new CopyOnWriteArrayList();

    public final WeakReference listenerRef;
    public final ConnectivityManager connectivityManager;
    public final SessionCore core;
    public final ServiceSettings settings;

    public ServiceHandler(NetworkListener listener, ConnectivityManager connectivityManager) {
        this.listenerRef = new WeakReference(listener);
        this.connectivityManager = connectivityManager;
        this.core = null;
        this.settings = null;
    }

    public ServiceHandler(SessionCore core) {
        // An empty reference, so any network callback on this instance changes nothing.
        this.listenerRef = new WeakReference(null);
        this.connectivityManager = null;
        this.core = core;
        this.settings = new ServiceSettings(core);
    }

    /** Brings the session's published state up to date before a command is judged. */
    public void prepare() {
        core.refresh();
    }

    @Override
    public void onAvailable(Network network) {
        NetworkListener listener = (NetworkListener) listenerRef.get();
        if (listener != null) {
            // onAvailable sets only isAvailable; isValidated changes only when a capabilities
            // callback arrives.
            listener.isAvailable = true;
            listener.b();
        }
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        NetworkListener listener = (NetworkListener) listenerRef.get();
        if (listener != null) {
            listener.isValidated = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            listener.b();
        }
    }

    @Override
    public void onLost(Network network) {
        NetworkListener listener = (NetworkListener) listenerRef.get();
        if (listener != null) {
            // Losing the network clears isAvailable but leaves isValidated at its last value.
            listener.isAvailable = false;
            listener.b();
        }
    }
}
