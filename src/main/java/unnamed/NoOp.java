package unnamed;

import kotlin.Unit;

/** An action that does nothing: a key's default release (kind 6), a click a dialog card swallows (kind 0). */
public final class NoOp implements Func0 {
    public final byte kind;

    public NoOp(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
