package unnamed;

import java.util.List;

/**
 * The rack's drag-to-reorder state: order is the saved key order (null: none yet, the rack shows
 * the list as given); while a tape is held and dragged, item is that tape and offset the pointer's
 * position in the root (a boxed AlphaUtil). All are snapshot states, so the rack recomposes.
 */
public final class DragSession implements StepState {
    public final ListState order;
    public final MutableState item = StateFactory.mutableStateOf(null);
    public final MutableState offset = StateFactory.mutableStateOf(new AlphaUtil(0L));

    public DragSession(List order) {
        this.order = StateFactory.mutableStateOf(order);
    }

    /** A long press on tape at position (root px, packed floats) starts a drag. */
    public void start(LibraryTape tape, long position) {
        offset.setValue(new AlphaUtil(position));
        item.setValue(tape);
    }

    /** The pointer came up: the drag is over. */
    public void end() {
        item.setValue(null);
    }

    /** The tape being dragged, null if none. */
    public LibraryTape dragged() {
        return (LibraryTape) item.getValue();
    }

    public long offset() {
        return ((AlphaUtil) offset.getValue()).packed;
    }

    public long position() {
        return offset();
    }

    public boolean isFinished() {
        return item.getValue() == null;
    }

    public boolean isDone() {
        return isFinished();
    }
}
