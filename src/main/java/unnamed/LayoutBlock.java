package unnamed;

/** Placement blocks picked by kind; 9 places nothing (an empty layout). */
public final class LayoutBlock implements Callback {
    public final byte kind;

    public LayoutBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        return kotlin.Unit.INSTANCE;
    }
}
