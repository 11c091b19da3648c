package unnamed;

import org.json.JSONArray;

import java.io.IOException;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Applies an upload's result to the event file it sent: sent or unfixable events are removed, a
 * too-large batch is split, and a throttled, timed-out or failed batch is released for a later try.
 */
public final class EventFileHandler {
    public final EventStore storage;
    public final Logger log;
    public final CoroutineScope scope;
    public final CoroutineContext storageDispatcher;

    public EventFileHandler(EventStore storage, Logger log, CoroutineScope scope, CoroutineContext storageDispatcher) {
        this.storage = storage;
        this.log = log;
        this.scope = scope;
        this.storageDispatcher = storageDispatcher;
    }

    public void handle(UploadResult result, String path, JSONArray events) throws IOException, org.json.JSONException {
        if (result instanceof SuccessResult) {
            log.d("--> upload success, " + events.length() + " events");
            storage.remove(path);
        } else if (result instanceof BadRequestResult) {
            BadRequestResult bad = (BadRequestResult) result;
            JSONArray retry = new JSONArray();
            for (int i = 0; bad.keepEvents() && i < events.length(); i++) {
                if (!bad.badIndices.contains(i)) {
                    retry.put(events.get(i));
                }
            }
            log.warn("Upload refused: " + bad.body + ", dropped events: " + (events.length() - retry.length()));
            storage.replace(path, retry);
        } else if (result instanceof PayloadTooLargeResult && events.length() > 1) {
            // Split in two files on the storage dispatcher; the halves go in later uploads.
            BuildersKt.launch(scope, storageDispatcher, CoroutineStart.DEFAULT,
                    (Function2) new MediaLoadingCoroutine(this, path, events, null, (byte) 2));
        } else if (result instanceof PayloadTooLargeResult) {
            log.warn("Event too large to upload, dropped");
            storage.remove(path);
        } else {
            log.warn("Upload failed (" + result.getClass().getSimpleName() + "), events kept for a later upload");
            storage.releaseFile(path);
        }
    }
}
