/*
 * Listener variant whose dispatch method receives an Event.
 */
package unnamed;

public interface EventDispatchListener extends Listener {
    void dispatch(final Event event);
}
