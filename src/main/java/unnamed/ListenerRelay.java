package unnamed;

/** A load-event listener as the dispatch runnables call it: primary = request started, secondary = response started. */
public interface ListenerRelay extends TransferListener {
    default void dispatchPrimary(Integer windowIndex, m52 periodId, pt1 loadEvent, r12 loadInfo) {
        onRequestStarted(windowIndex, periodId, loadEvent, loadInfo);
    }

    default void dispatchSecondary(Integer windowIndex, m52 periodId, pt1 loadEvent, r12 loadInfo) {
        onResponseStarted(windowIndex, periodId, loadEvent, loadInfo);
    }
}
