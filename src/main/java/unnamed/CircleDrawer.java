package unnamed;

/** Helpers under a merged name: the deck's state flow and kotlinx's hex address of an object. */
public final class CircleDrawer {
    private CircleDrawer() {
    }

    // The deck's MutableStateFlow (plumb-a's StateFlowHolder: real kotlinx MutableStateFlow + runtime's state names).
    public static StateFlowHolder createState(Object value) {
        return new StateFlowHolder(value);
    }

    public static String getHexAddress(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
