/*
 * Callback contract for load progress. Each method receives an integer id, a MediaPeriodKey and
 * load information. The methods report request start, response start, progress with a length,
 * failure with an IOException and a flag, and completion.
 */
package unnamed;

import java.io.IOException;

public interface TransferListener {
    void onRequestStarted(final int id, final MediaPeriodKey periodKey, final LoadEventData eventData, final MediaLoadInfo loadInfo);

    void onResponseStarted(final int id, final MediaPeriodKey periodKey, final LoadEventData eventData, final MediaLoadInfo loadInfo);

    void onFailed(final int id, final MediaPeriodKey periodKey, final LoadEventData eventData, final MediaLoadInfo loadInfo, final IOException ex, final boolean flag);

    void onProgress(final int id, final MediaPeriodKey periodKey, final LoadEventData eventData, final MediaLoadInfo loadInfo, final int len);

    void onFinished(final int id, final MediaPeriodKey periodKey, final MediaLoadInfo loadInfo);
}
