package unnamed;

import java.util.Map;

/**
 * Saved tape positions: the ones saved since start (the deck's own map) win over the ones read
 * from the settings, which AppStateJob keeps current.
 */
public final class PositionStore {
    public final Map recent;
    public volatile Map stored = java.util.Collections.emptyMap();

    public PositionStore(Map recent) {
        this.recent = recent;
    }

    public Position load(String id) {
        Position p = (Position) recent.get(id);
        return p != null ? p : (Position) stored.get(id);
    }
}
