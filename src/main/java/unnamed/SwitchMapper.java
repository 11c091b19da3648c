package unnamed;

/** The to-vector half of the Float (kind 28) and Int (kind 29) converters; see SwitchConverter. */
public final class SwitchMapper implements Callback {
    public final byte kind;

    public SwitchMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return SwitchConverter.convert(kind, value);
    }
}
