package unnamed;

/** Gesture helpers over a PointerEventScope. */
public final class PointerHelpers {
    private PointerHelpers() {
    }

    /** awaitFirstDown: the change of the pointer that starts the next gesture (suspends). */
    public static Object awaitDown(PointerEventScope scope, boolean requireUnconsumed, PointerPass pass, Object continuation) {
        return scope.awaitDown(requireUnconsumed, pass, continuation);
    }
}
