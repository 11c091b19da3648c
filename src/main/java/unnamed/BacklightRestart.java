/*
 * Holds the arguments of one TapeDeckUi.backlight call so that the composer can run that call
 * again with the same values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes TapeDeckUi.backlight with its arguments. */
public final class BacklightRestart implements Function2 {
    final ActionCallback onPress;
    final ActionCallback onRelease;
    final long color;
    final UiModifier modifier;
    final int changed;

    public BacklightRestart(ActionCallback onPress, ActionCallback onRelease, long color, UiModifier modifier, int changed) {
        this.onPress = onPress;
        this.onRelease = onRelease;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The code sets the low bit of changed before BitUtils.updateChangedFlags adjusts the mask
        // for the rerun. The second argument is never used.
        TapeDeckUi.backlight(onPress, onRelease, color, modifier, (UiComposer) composer, BitUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
