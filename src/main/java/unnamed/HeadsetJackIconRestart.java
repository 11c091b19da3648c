/*
 * Keeps the arguments of one ComposeHelpers.headsetJackIcon call and repeats that call on the
 * composer passed to invoke, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes ComposeHelpers.headsetJackIcon with its arguments. */
public final class HeadsetJackIconRestart implements Function2 {
    final boolean isHeadset;
    final float size;
    final Modifier modifier;
    final int changed;
    /**
     * The defaults mask is passed back unchanged; changed, by contrast, gets bit 0 set and then
     * goes through BitUtils.updateChangedFlags.
     */
    final int defaults;

    public HeadsetJackIconRestart(boolean isHeadset, float size, Modifier modifier, int changed, int defaults) {
        this.isHeadset = isHeadset;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeHelpers.headsetJackIcon(isHeadset, size, modifier, (Composer) composer, BitUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
