package unnamed;

import org.json.JSONObject;

/** Any other failure (server error, no connection): the events wait for a later upload. */
public final class FailedResult extends UploadResult {
    public final JSONObject body;

    public FailedResult(JSONObject body) {
        this.body = body;
    }

    @Override
    public boolean keepEvents() {
        return true;
    }
}
