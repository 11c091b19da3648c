package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * The server refused the batch. The body names the bad events by index; those are dropped and the
 * rest are sent again. A body that names none (e.g. an invalid api key) drops the whole batch.
 */
public final class BadRequestResult extends UploadResult {
    public final JSONObject body;
    public final Set badIndices = new HashSet();

    public BadRequestResult(JSONObject body) {
        this.body = body;
        for (String key : new String[]{"events_with_invalid_fields", "events_with_missing_fields"}) {
            JSONObject fields = body.optJSONObject(key);
            if (fields == null) {
                continue;
            }
            for (Iterator it = fields.keys(); it.hasNext(); ) {
                JSONArray indices = fields.optJSONArray((String) it.next());
                for (int i = 0; indices != null && i < indices.length(); i++) {
                    badIndices.add(indices.optInt(i));
                }
            }
        }
    }

    @Override
    public boolean keepEvents() {
        return !badIndices.isEmpty();
    }
}
