package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of MixtapeKt.drawHeader (kind 2): reruns it with the caller's flags and bit 0 set. */
public final class HeaderScope implements Function2 {
    public final int changed;
    public final byte kind;

    public HeaderScope(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        MixtapeKt.drawHeader((Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
