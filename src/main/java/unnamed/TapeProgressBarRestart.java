/*
 * Captures tapeProgressBar's arguments so the composition runtime can rerun it with a fresh
 * composer; the second argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes TapeDeckScreensKt.tapeProgressBar with its arguments. */
public final class TapeProgressBarRestart implements Function2 {
    final float progress;
    final boolean playing;
    final long color;
    final Modifier modifier;
    final int changed;

    public TapeProgressBarRestart(float progress, boolean playing, long color, Modifier modifier, int changed) {
        this.progress = progress;
        this.playing = playing;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the caller's changed flags before updateChangedFlags, so the rerun is
        // not skipped; this call takes no defaults mask.
        TapeDeckScreensKt.tapeProgressBar(progress, playing, color, modifier, (Composer) composer, BitUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
