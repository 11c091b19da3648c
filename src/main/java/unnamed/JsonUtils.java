package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    /** A missing or blank body reads as an empty object; a body that isn't JSON throws. */
    public static JSONObject parse(String body) throws JSONException {
        if (body == null || body.trim().isEmpty()) {
            return new JSONObject();
        }
        return new JSONObject(body);
    }
}
