package unnamed;

/** Helpers under a merged name: the deck's state flow, a padding modifier and kotlinx's hex address of an object. */
public final class CircleDrawer {
    private CircleDrawer() {
    }

    // The deck's MutableStateFlow (plumb-a's StateFlowHolder: real kotlinx MutableStateFlow + runtime's state names).
    public static StateFlowHolder createState(Object value) {
        return new StateFlowHolder(value);
    }

    /** Modifier.padding(horizontal, vertical) in dp (foundation's Paddings). */
    public static UiModifier padding(Modifier modifier, float horizontal, float vertical) {
        return Paddings.padding(modifier, horizontal, vertical);
    }

    public static String getHexAddress(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
