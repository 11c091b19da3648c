/*
 * Each callback shifts the incoming id by item.firstIndex and passes every other argument on
 * unchanged. The target is list.pauseJob, cast to MessagePrinter on each call.
 */
package unnamed;

import java.io.IOException;

/**
 * Passes a child source's load events on to the list's event receiver (PlaybackController.pauseJob
 * in its media-source-list form), with the window index counted over the whole playlist.
 */
public final class ForwardingEventListener implements ListenerRelay {
    public final PlaybackController list;
    public final MediaItemHolder item;

    public ForwardingEventListener(PlaybackController list, MediaItemHolder item) {
        this.list = list;
        this.item = item;
    }

    private MessagePrinter target() {
        // The target is looked up anew on every event, so events go to whatever pauseJob holds at
        // that moment. The cast throws if pauseJob is not a MessagePrinter.
        return (MessagePrinter) list.pauseJob;
    }

    @Override
    public void onRequestStarted(int id, MediaPeriodKey periodKey, LoadEventData eventData, MediaLoadInfo loadInfo) {
        // A child-local id of 2 with firstIndex 5 reaches the target as 7.
        target().onRequestStarted(id + item.firstIndex, periodKey, eventData, loadInfo);
    }

    @Override
    public void onResponseStarted(int id, MediaPeriodKey periodKey, LoadEventData eventData, MediaLoadInfo loadInfo) {
        target().onResponseStarted(id + item.firstIndex, periodKey, eventData, loadInfo);
    }

    @Override
    public void onFailed(int id, MediaPeriodKey periodKey, LoadEventData eventData, MediaLoadInfo loadInfo, IOException ex, boolean flag) {
        // The exception and the flag pass through untouched; this listener handles neither of
        // them.
        target().onFailed(id + item.firstIndex, periodKey, eventData, loadInfo, ex, flag);
    }

    @Override
    public void onProgress(int id, MediaPeriodKey periodKey, LoadEventData eventData, MediaLoadInfo loadInfo, int len) {
        target().onProgress(id + item.firstIndex, periodKey, eventData, loadInfo, len);
    }

    @Override
    public void onFinished(int id, MediaPeriodKey periodKey, MediaLoadInfo loadInfo) {
        // onFinished carries no event data, so only the period key and the load info follow the
        // shifted id.
        target().onFinished(id + item.firstIndex, periodKey, loadInfo);
    }
}
