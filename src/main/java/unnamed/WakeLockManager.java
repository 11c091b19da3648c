/*
 * Keeps one platform lock held exactly while both enabled and active are true. setEnabled and
 * setActive each store their flag and call update, which makes the lock the first time it must be
 * held and then acquires or releases it. The wifi flag picks a Wi-Fi lock over a partial wake
 * lock.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.PowerManager;

/**
 * Holds a partial wake lock (or a Wi-Fi lock) while the player is active, once enabled by the
 * player's wake mode. Disabled, it holds nothing.
 */
public final class WakeLockManager {
    public final Context context;
    public final boolean wifi;
    public boolean enabled;
    public boolean active;
    /**
     * Either a PowerManager.WakeLock or a WifiManager.WifiLock, made once and then kept; null
     * until holding is first needed.
     */
    public Object lock;

    public WakeLockManager(Context context, boolean wifi) {
        // The application context is kept, so the lock does not tie itself to a shorter-lived
        // context passed in.
        this.context = context.getApplicationContext();
        this.wifi = wifi;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        update();
    }

    public void setActive(boolean active) {
        this.active = active;
        update();
    }

    private void update() {
        boolean hold = enabled && active;
        if (lock == null) {
            if (!hold) {
                return;
            }
            if (wifi) {
                WifiManager.WifiLock wifiLock = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "ExoPlayer:WifiLockManager");
                // Not reference counted, so the acquire made by every update with hold true is
                // undone by a single release.
                wifiLock.setReferenceCounted(false);
                lock = wifiLock;
            } else {
                PowerManager.WakeLock wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ExoPlayer:WakeLockManager");
                wakeLock.setReferenceCounted(false);
                lock = wakeLock;
            }
        }
        if (lock instanceof PowerManager.WakeLock) {
            if (hold) ((PowerManager.WakeLock) lock).acquire(); else ((PowerManager.WakeLock) lock).release();
        } else {
            if (hold) ((WifiManager.WifiLock) lock).acquire(); else ((WifiManager.WifiLock) lock).release();
        }
    }
}
