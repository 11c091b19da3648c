package unnamed;

/** A lambda that answers its captured value (kind 5: the fixed key of the lazy list's blank entry). */
public final class SwitchLambda implements Callback {
    public final Object value;
    public final byte kind;

    public SwitchLambda(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        return value;
    }
}
