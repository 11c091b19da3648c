package unnamed;

import kotlin.jvm.functions.Function0;

/** The cassette window's accessibility action: "Turn the tape over" runs the turn-over callback. */
public final class TapeAction implements Function0<Boolean> {
    public final ActionCallback callback;
    public final byte kind;

    public TapeAction(ActionCallback callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Boolean invoke() {
        callback.invoke();
        return Boolean.TRUE;
    }
}
