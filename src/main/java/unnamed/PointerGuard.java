package unnamed;

/** Tests on pointer events. */
public final class PointerGuard {
    private PointerGuard() {
    }

    /**
     * True when every change of the event went down in it (and, with requireUnconsumed, none was
     * consumed): the event starts a gesture.
     */
    public static boolean accepts(PointerEvent event, boolean requireUnconsumed) {
        if (event.changes.isEmpty()) return false;
        for (Object c : event.changes) {
            PointerChange change = (PointerChange) c;
            if (change.previousPressed || !change.pressed || requireUnconsumed && change.isConsumed()) return false;
        }
        return true;
    }
}
