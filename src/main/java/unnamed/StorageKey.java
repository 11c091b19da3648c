/*
 * Names the values kept across runs, each with the string key it is stored under.
 */
package unnamed;

/** Values the client keeps between runs. */
public enum StorageKey {
    PREVIOUS_SESSION_ID("previous_session_id"),
    LAST_EVENT_ID("last_event_id"),
    LAST_EVENT_TIME("last_event_time"),
    DEVICE_ID("device_id");

    public final String rawKey;

    StorageKey(String rawKey) {
        this.rawKey = rawKey;
    }
}
