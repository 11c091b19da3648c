package unnamed;

/**
 * Writes what a callback receives into a state: kinds 20 and 21 the picked swatch (shell and case
 * colour), 24 and 25 the placed lamp's and display's bounds in the root, 26 the placed stage's size.
 */
public final class StateWriters implements Func1 {
    public final MutableValue state;
    public final byte kind;

    public StateWriters(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 24:
            case 25:
                state.setValue(((Coordinator) value).boundsInRoot());
                break;
            case 26:
                state.setValue(new PackedSize(((Coordinator) value).getSize()));
                break;
            default:
                state.setValue(value);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
