/*
 * Sets the wheel's accessibility labels: a fixed "Volume" content description plus a state
 * description.
 */
package unnamed;

import kotlin.Unit;

/** The volume wheel reads as "Volume" with its percent (or muted). */
public final class WheelSemanticsLambda implements Action1 {
    final boolean enabled;
    final int value;
    final Object onValueChange;
    final byte kind;

    public WheelSemanticsLambda(boolean enabled, int value, Object onValueChange, byte kind) {
        this.enabled = enabled;
        this.value = value;
        this.onValueChange = onValueChange;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        Labeler.setContentDescription(receiver, "Volume");
        // Enabled at 40, the state reads "40%"; when disabled, it is "muted" whatever value holds.
        Labeler.setStateDescription(receiver, enabled ? value + "%" : "muted");
        return Unit.INSTANCE;
    }
}
