/*
 * Restart lambda that reruns MixtapeKt.drawSurface with the captured modifier and defaults. It
 * passes the captured changed flags, with bit 0 set, through ChangedFlags.update.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of MixtapeKt.drawSurface (kind 1): reruns it with the caller's flags and bit 0 set. */
public final class SurfaceScope implements Function2 {
    private final Modifier modifier;
    private final int changed;
    private final int defaults;
    private final byte kind;

    public SurfaceScope(Modifier modifier, int changed, int defaults, byte kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer arrives as the first argument and is cast to Composer; the second argument
        // is not read.
        MixtapeKt.drawSurface(modifier, (Composer) composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
