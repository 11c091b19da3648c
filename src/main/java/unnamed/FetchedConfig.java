/*
 * Carries one successful remote-config fetch as three final fields, each set once by the
 * constructor and read directly by whoever receives the FetchResult.
 */
package unnamed;

import java.util.Map;

/** A successful remote-config fetch. */
public final class FetchedConfig implements FetchResult {
    public final Map values;
    public final long fetchedAt;
    public final Map metadata;

    public FetchedConfig(Map values, long fetchedAt, Map metadata) {
        this.values = values;
        this.fetchedAt = fetchedAt;
        this.metadata = metadata;
    }
}
