package unnamed;

import org.json.JSONObject;

/** Throttled: the events wait for a later upload. */
public final class TooManyRequestsResult extends UploadResult {
    public final JSONObject body;

    public TooManyRequestsResult(JSONObject body) {
        this.body = body;
    }

    @Override
    public boolean keepEvents() {
        return true;
    }
}
