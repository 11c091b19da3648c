package unnamed;

/** A load-event listener as the dispatch runnables call it: primary = request started, secondary = response started. */
public interface ListenerRelay extends TransferListener {
    default void dispatchPrimary(Integer windowIndex, MediaPeriodRef periodId, LoadEventInfo loadEvent, MediaLoadData loadInfo) {
        onRequestStarted(windowIndex, periodId, loadEvent, loadInfo);
    }

    default void dispatchSecondary(Integer windowIndex, MediaPeriodRef periodId, LoadEventInfo loadEvent, MediaLoadData loadInfo) {
        onResponseStarted(windowIndex, periodId, loadEvent, loadInfo);
    }
}
