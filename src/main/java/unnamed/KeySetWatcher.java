package unnamed;

import java.util.Set;

/**
 * Watches a set of keys: keys is the latest set, job the one observer running for it (launched in
 * scope); onKeys is told each set the observer takes up.
 */
public final class KeySetWatcher {
    public final Object scope;
    public final Callback onKeys;
    public Set keys;
    public Object job;

    public KeySetWatcher(Object scope, Callback onKeys) {
        this.scope = scope;
        this.onKeys = onKeys;
    }
}
