package unnamed;

/** The job that cancels an event's pending work (Cancellable as the event holds it). */
public interface Canceller extends Cancellable {
}
