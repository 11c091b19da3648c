/*
 * Looks up the ConnectivityManager once at construction and, on each isValidated call, asks it for
 * the active network's capabilities.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/** A context's network state: whether the active network is up and validated. */
public final class ConnectivityChecker {
    public final ConnectivityManager manager;

    public ConnectivityChecker(Context context) {
        this.manager = context.getSystemService(ConnectivityManager.class);
    }

    public boolean isValidated() {
        // With no active network the capabilities come back null and the result is false.
        NetworkCapabilities caps = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }
}
