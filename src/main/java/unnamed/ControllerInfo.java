/*
 * Holds one controller's identity: package name, uid, trust flag and callback, plus a new Binder
 * made for each instance, so two infos with equal fields still have distinct binders. The
 * ControllerEntry getters return these fields as stored.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;

/** Who a controller is: its package and uid, the binder that identifies it, and its callback. */
public final class ControllerInfo implements ControllerEntry, Measurer {
    public final String packageName;
    public final int uid;
    public final boolean trusted;
    public final Object callback;
    /**
     * equals is not overridden, so maps keyed by this class match by identity, not by package or
     * uid.
     */
    public final IBinder binder = new Binder();
    /**
     * Fixed at 10 for every instance.
     */
    public final int interfaceVersion = 10;

    public ControllerInfo(String packageName, int uid, boolean trusted, Object callback) {
        this.packageName = packageName;
        this.uid = uid;
        this.trusted = trusted;
        this.callback = callback;
    }

    @Override
    public Object getCallback() {
        return callback;
    }

    @Override
    public boolean isTrusted() {
        return trusted;
    }

    @Override
    public int getInterfaceVersion() {
        return interfaceVersion;
    }

    @Override
    public String toString() {
        // Shows only package and uid, leaving out callback and binder.
        return "ControllerInfo {pkg=" + packageName + ", uid=" + uid + "}";
    }
}
