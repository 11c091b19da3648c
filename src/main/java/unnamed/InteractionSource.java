package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * MutableInteractionSource: the interactions (presses) a component emits, as a hot flow that
 * pressed-state collectors read. The one class is the first commit's EventEmitter.
 * A clickable's press is an Event, emitted attached; its release or cancel is the same Event
 * emitted again once complete()d. A Signal cancels every press (a detached clickable).
 */
public interface InteractionSource extends MutableInteractionSource, InteractionHolder {

    static InteractionSource create() {
        return new EventEmitter();
    }

    Flow getInteractions();

    void tryEmit(Interaction interaction);
}
