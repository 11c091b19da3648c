package unnamed;

/**
 * Receives events one at a time through dispatch.
 */
public interface EventSink2 extends Listener {
    void dispatch(final Event event);
}
