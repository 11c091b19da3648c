package unnamed;

/** An analytics event waiting in the timeline's channel to be processed. */
public interface QueuedEvent {
}
