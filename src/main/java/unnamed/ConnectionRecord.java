package unnamed;

import java.util.HashMap;

/** A connected browser: its subscriptions by media id (each a List of TokenEntry). */
public final class ConnectionRecord {
    public final String packageName;
    public final HashMap subscriptions = new HashMap();

    public ConnectionRecord(String packageName) {
        this.packageName = packageName;
    }
}
