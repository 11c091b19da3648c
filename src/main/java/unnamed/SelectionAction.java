package unnamed;

/**
 * The text magnifier's centre (kind 5): the middle of the field as last laid out (packed offset in
 * an AlphaUtil), unspecified while the field has no layout. size is the magnifier's size state.
 */
public final class SelectionAction implements Action {
    public final SelectionState state;
    public final Object size;
    public final byte kind;

    public SelectionAction(SelectionState state, Object size, byte kind) {
        this.state = state;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!state.hasLayout()) return new AlphaUtil(0x7fc000007fc00000L);
        long s = state.lastDimension.size();
        float x = (int) (s >> 32) / 2f, y = (int) s / 2f;
        return new AlphaUtil((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
