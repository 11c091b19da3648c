/*
 * Holds the arguments of one call to ComposeHelpers.volumeWheel, from value and enabled through
 * modifier, and repeats that call when invoked with a composer, ignoring the second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes ComposeHelpers.volumeWheel with its arguments (kind 1). */
public final class VolumeWheelRestart implements Function2 {
    final int value;
    final boolean enabled;
    final float width;
    final float height;
    final Action1 onValueChange;
    final Action0 onTap;
    final Action0 onDragEnd;
    final Modifier modifier;
    final int changed;
    final byte kind;

    public VolumeWheelRestart(int value, boolean enabled, float width, float height, Action1 onValueChange, Action0 onTap,
            Action0 onDragEnd, Modifier modifier, int changed, byte kind) {
        this.value = value;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
        this.onValueChange = onValueChange;
        this.onTap = onTap;
        this.onDragEnd = onDragEnd;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The changed flags get bit 0 set and then go through BitUtils.updateChangedFlags. Unlike
        // the volume section restart, no defaults mask is passed, and kind is not used here.
        ComposeHelpers.volumeWheel(value, enabled, width, height, onValueChange, onTap, onDragEnd, modifier, (Composer) composer,
                BitUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
