/*
 * Answers whether the active network reports the internet capability, fetching ConnectivityManager
 * from the stored context on every call rather than keeping it.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/** Tracks whether the active network can reach the internet. */
public final class ConnectivityTracker {
    public final Context context;
    public final Counter executor;

    public ConnectivityTracker(Context context, Counter executor) {
        this.context = context;
        this.executor = executor;
    }

    public boolean isConnected() {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // This checks that the network claims internet access, not that it has been validated as
        // reachable; null capabilities give false.
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
