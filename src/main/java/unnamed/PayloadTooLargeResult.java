package unnamed;

import org.json.JSONObject;

/** The batch was too big: it is sent again in smaller batches; a single event that is too big is dropped. */
public final class PayloadTooLargeResult extends UploadResult {
    public final JSONObject body;

    public PayloadTooLargeResult(JSONObject body) {
        this.body = body;
    }

    @Override
    public boolean keepEvents() {
        return true;
    }
}
