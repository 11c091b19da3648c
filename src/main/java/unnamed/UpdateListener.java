/*
 * Receives an UpdateEvent whose value holds the change.
 */
package unnamed;

public interface UpdateListener {
    void onEvent(UpdateEvent event);
}
