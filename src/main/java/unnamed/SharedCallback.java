package unnamed;

/**
 * A lap row's layout callback (kind 17): the row's placed coordinates go into the state it shares
 * with the row's gesture handler.
 */
public final class SharedCallback implements Callback {
    public final GestureState gesture;
    public final TrackCollection lap;
    public final MutableState local;
    public final byte kind;

    public SharedCallback(GestureState gesture, TrackCollection lap, MutableState local, byte kind) {
        this.gesture = gesture;
        this.lap = lap;
        this.local = local;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coordinates) {
        local.setValue(coordinates);
        return kotlin.Unit.INSTANCE;
    }
}
