package unnamed;

/** How far a single-line text field's content is scrolled (px, a snapshot state, so placement follows it). */
public final class ScrollerPosition {
    public final MutableValueState offset = StateFactory.mutableStateOf(0f);

    public float getOffset() {
        return offset.getFloatValue();
    }
}
