/*
 * Holds one tracked event and turns it into the HTTP API's JSON object. The time and insert id are
 * fixed when the object is built. AnalyticsClient.store fills deviceId just before toJson runs,
 * and sessionId stays -1 until something assigns it.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** One tracked event, written to the store and uploaded in the HTTP API's JSON form. */
public final class AnalyticsEvent implements QueuedEvent {
    public final String eventType;
    public final Map eventProperties;
    public Map userProperties;
    /**
     * Taken when the event is made, not when it is stored or uploaded, so a queued event keeps the
     * moment it happened.
     */
    public final long time = System.currentTimeMillis();
    /**
     * A fresh random UUID for each instance, so two events with the same type and time still
     * differ.
     */
    public final String insertId = UUID.randomUUID().toString();
    /**
     * -1 is written as the session id if no session was assigned.
     */
    public long sessionId = -1L;
    public long eventId;
    public String deviceId;

    public AnalyticsEvent(String eventType, Map eventProperties) {
        this.eventType = eventType;
        // A null map becomes an empty one, so event_properties is always written, as {} at least.
        this.eventProperties = eventProperties == null ? new LinkedHashMap() : eventProperties;
    }

    /** Only fields the options allow are written (no location, carrier or advertising ids here). */
    public JSONObject toJson(TrackedFieldSet options) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("event_type", eventType);
        json.put("event_properties", new JSONObject(eventProperties));
        // Only events that set user properties carry them; identify, for example, puts {"$set":
        // {...}} here.
        if (userProperties != null) {
            json.put("user_properties", new JSONObject(userProperties));
        }
        json.put("time", time);
        json.put("insert_id", insertId);
        json.put("session_id", sessionId);
        json.put("event_id", eventId);
        json.put("device_id", deviceId);
        json.put("platform", "Android");
        json.put("os_name", "android");
        if (options.isTracked("os_version")) {
            json.put("os_version", android.os.Build.VERSION.RELEASE);
        }
        json.put("library", "amplitude-analytics-android/1.26.0");
        return json;
    }
}
