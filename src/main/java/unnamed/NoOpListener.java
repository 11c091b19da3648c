/*
 * An update listener that ignores every event it receives.
 */
package unnamed;

public final class NoOpListener implements UpdateListener {
    @Override // unnamed.UpdateListener
    public final void onEvent(UpdateEvent event) {
    }
}
