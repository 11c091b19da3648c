package unnamed;

/** Semantics property keys read back by scroll and widget code. */
public final class SemanticsProperties {
    public static final LabelerEntry disabled = Labeler.DISABLED;
    public static final LabelerEntry verticalScrollRange = Labeler.VERTICAL_SCROLL_RANGE;

    private SemanticsProperties() {
    }
}
