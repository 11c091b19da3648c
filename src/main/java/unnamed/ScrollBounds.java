package unnamed;

/** A scroll offset kept within 0..maxOffset (px), both float states. */
public final class ScrollBounds {
    public final FloatState offset = new FloatState(0f);
    public final FloatState maxOffset = new FloatState(0f);
}
