package unnamed;

import java.util.Map;

/** Remote-config values kept from an earlier fetch, with when they were fetched. */
public final class CachedConfig {
    public final Map values;
    public final long timestamp;

    public CachedConfig(Map values, long timestamp) {
        this.values = values;
        this.timestamp = timestamp;
    }
}
