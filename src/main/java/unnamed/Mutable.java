package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Two statics MixedServiceHub reads under this name: the key under which a service instance's key
 * goes into its creation extras (ViewModelProvider's VIEW_MODEL_KEY), and the parser of a stored
 * event file (the JSON array that AnalyticsEvent.toJson wrote, one object per event).
 */
public final class Mutable {
    public static final Object instanceKey = new Object() {
        @Override
        public String toString() {
            return "VIEW_MODEL_KEY";
        }
    };

    private Mutable() {
    }

    /** The events of a stored file; time and insert id are new, as AnalyticsEvent makes them. */
    public static List toEventList(JSONArray array) throws JSONException {
        List events = new ArrayList(array.length());
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            AnalyticsEvent event = new AnalyticsEvent(json.getString("event_type"), toMap(json.optJSONObject("event_properties")));
            JSONObject user = json.optJSONObject("user_properties");
            if (user != null) {
                event.userProperties = toMap(user);
            }
            event.sessionId = json.optLong("session_id", -1L);
            event.eventId = json.optLong("event_id");
            event.deviceId = json.optString("device_id", null);
            events.add(event);
        }
        return events;
    }

    private static Map toMap(JSONObject json) {
        Map map = new LinkedHashMap();
        if (json != null) {
            for (Iterator it = json.keys(); it.hasNext(); ) {
                String key = (String) it.next();
                Object value = json.opt(key);
                map.put(key, value == JSONObject.NULL ? null : value);
            }
        }
        return map;
    }
}
