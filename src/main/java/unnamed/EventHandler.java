package unnamed;

/**
 * A back handler (androidx.activity's OnBackPressedCallback) as the hub's EventDispatcher keeps
 * it: dispatcher is the hub it is registered with (one at most), onStarted gets the gesture's
 * start event.
 */
public abstract class EventHandler {
    public Object dispatcher;

    public abstract void onStarted(CompletionHandler event);
}
