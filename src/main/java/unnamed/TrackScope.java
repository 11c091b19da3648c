/*
 * Holds the arguments of one MixtapeKt.drawTrack call, so that the composer can rerun it with the
 * same tape, holder, modifier, font family and colour.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of MixtapeKt.drawTrack: reruns it with the caller's flags and bit 0 set. */
public final class TrackScope implements Function2 {
    private final LibraryTape message;
    private final SensorListenerHolder holder;
    private final Modifier modifier;
    private final FontFamily fontFamily;
    private final Color color;
    private final int changed;
    private final int defaults;

    public TrackScope(LibraryTape message, SensorListenerHolder holder, Modifier modifier, FontFamily fontFamily, Color color, int changed,
            int defaults) {
        this.message = message;
        this.holder = holder;
        this.modifier = modifier;
        this.fontFamily = fontFamily;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The flags are recomputed from the captured changed value on every rerun and never stored
        // back. Repeated reruns therefore all start from the caller's original flags, and defaults
        // passes through as is.
        MixtapeKt.drawTrack(message, holder, modifier, fontFamily, color, (Composer) composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
