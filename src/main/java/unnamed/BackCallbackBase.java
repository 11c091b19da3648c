package unnamed;

/**
 * A system back input (androidx navigationevent's input): added to the hub's EventDispatcher
 * (MixedServiceHub.addCallback), it hands the system's back gesture to the hub (dispatcher);
 * setEnabled starts and stops listening to the system.
 */
public abstract class BackCallbackBase {
    public MixedServiceHub dispatcher;

    public abstract void setEnabled(boolean enabled);

    /** The system ended the gesture (back invoked or cancelled): the dispatcher forgets it. */
    public final void endGesture() {
        EventDispatcher events = (EventDispatcher) dispatcher.buffer;
        if (events.activeInput == this) {
            events.activeDirection = 0;
            events.activeInput = null;
            events.startedHandler = null;
            events.progressState.value = null;
        }
    }
}
