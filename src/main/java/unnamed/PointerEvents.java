package unnamed;

/** Semantics keys of pointer actions. */
public final class PointerEvents {
    public static final LabelerEntry ON_LONG_CLICK = Labeler.ON_LONG_CLICK;

    private PointerEvents() {
    }
}
