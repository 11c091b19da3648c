package unnamed;

/** Semantics setters: live region priority and enabled state. */
public final class SemanticsProps {
    private SemanticsProps() {
    }

    /** Live region mode: 0 polite, 1 assertive, other values as given. */
    public static void setPriority(Object receiver, int mode) {
        ((PointerHandler) receiver).set(Labeler.LIVE_REGION, mode);
    }

    /** A disabled node is marked with the Disabled key; enabling removes nothing already set. */
    public static void setEnabled(Object receiver, boolean enabled) {
        if (!enabled) ((PointerHandler) receiver).set(Labeler.DISABLED, kotlin.Unit.INSTANCE);
    }
}
