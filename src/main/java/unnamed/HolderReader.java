package unnamed;

/** Reads a spin holder's angle (kind 17: rememberSpin's reader). */
public final class HolderReader implements ActionCallback {
    final FloatHolder holder;
    final byte kind;

    public HolderReader(FloatHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return holder.value;
    }
}
