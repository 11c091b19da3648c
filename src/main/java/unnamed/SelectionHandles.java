package unnamed;

/** Whether the start (or end) handle shows: the handle state's visibility (one state serves both ends). */
public final class SelectionHandles {
    private SelectionHandles() {
    }

    public static boolean update(HandleState state, boolean start) {
        return state.visible;
    }
}
