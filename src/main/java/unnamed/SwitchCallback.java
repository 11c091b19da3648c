package unnamed;

/** The restore half of a saver pair (kind 19: the saved value is the value, as SwitchFunction 11 saves it). */
public final class SwitchCallback implements Callback {
    public final byte kind;

    public SwitchCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        return saved;
    }
}
