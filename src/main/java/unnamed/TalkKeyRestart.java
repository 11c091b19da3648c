/*
 * A restart block: the runtime calls it with a composer to rerun talkKey with the captured
 * arguments, and the second argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes ComposeHelpers.talkKey with its arguments. */
public final class TalkKeyRestart implements Function2 {
    final boolean active;
    final float size;
    final Action0 onClick;
    final Modifier modifier;
    final int changed;
    final int defaults;

    public TalkKeyRestart(boolean active, float size, Action0 onClick, Modifier modifier, int changed, int defaults) {
        this.active = active;
        this.size = size;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 forces recomposition before updateChangedFlags adjusts the flags. The defaults
        // mask passes through unchanged, so parameters the caller omitted keep their default
        // values.
        ComposeHelpers.talkKey(active, size, onClick, modifier, (Composer) composer, BitUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
