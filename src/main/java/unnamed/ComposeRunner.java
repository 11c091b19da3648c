package unnamed;

public final class ComposeRunner implements r21 {
    public final l72 content;
    public final b21 spec;
    public final boolean visible;
    public final byte flags;

    public ComposeRunner(l72 modifier, b21 action, boolean visible, int flags) {
        this.content = modifier;
        this.spec = action;
        this.visible = visible;
        // flags is narrowed to a byte, so 256 is stored as 0.
        this.flags = (byte) flags;
    }

    @Override
    public final Object h(Object obj, Object obj1) {
        m31 composer = (m31) obj;
        ((Integer) obj1).getClass();

        // The Integer argument is only type-checked. flags | 1 always sets the low bit, so 6
        // becomes 7 before j92.A.
        int changedBits = j92.A(this.flags | 1);
        kh1.f(this.content, this.spec, this.visible, composer, changedBits);

        return rr3.a;
    }
}
