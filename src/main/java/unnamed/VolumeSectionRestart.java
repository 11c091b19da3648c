/*
 * Holds the arguments of one call to TapeDeckScreensKt.volumeSection and repeats that call when
 * invoked with a composer; the second argument is not used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes TapeDeckScreensKt.volumeSection with its arguments (kind 1). */
public final class VolumeSectionRestart implements Function2 {
    final CassetteDeck deck;
    final Controller controller;
    final float scale;
    final float knobSize;
    final int changed;
    final int defaults;
    final byte kind;

    public VolumeSectionRestart(CassetteDeck deck, Controller controller, float scale, float knobSize, int changed, int defaults, byte kind) {
        this.deck = deck;
        this.controller = controller;
        this.scale = scale;
        this.knobSize = knobSize;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is forced on in the captured changed flags before BitUtils.updateChangedFlags
        // adjusts them; defaults is passed through unchanged.
        TapeDeckScreensKt.volumeSection(deck, controller, scale, knobSize, (Composer) composer, BitUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
