package unnamed;

/**
 * The text magnifier's onSizeChanged (kind 0): the magnifier's size, a packed DpSize (width's float
 * bits high, height's low), is stored in state as a PackedSize in pixels of the scale's density.
 */
public final class ScaleCallback implements Callback {
    public final LayoutScale scale;
    public final SettableState state;
    public final byte kind;

    public ScaleCallback(LayoutScale scale, SettableState state, byte kind) {
        this.scale = scale;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        long dp = (Long) size;
        DensityConverter density = (DensityConverter) scale;
        long w = density.roundToPx(Float.intBitsToFloat((int) (dp >> 32)));
        long h = density.roundToPx(Float.intBitsToFloat((int) dp));
        state.setValue(new PackedSize(w << 32 | h & 0xffffffffL));
        return kotlin.Unit.INSTANCE;
    }
}
