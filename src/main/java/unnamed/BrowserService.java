package unnamed;

import java.util.HashMap;

/** The browsing side of the service: connections keyed by the browser's binder. */
public final class BrowserService {
    public final HashMap connections = new HashMap();
    // The connection whose request is being handled.
    public ConnectionRecord currentConnection;
}
