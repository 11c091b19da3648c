/*
 * Holds the arguments of one TapeDeckUi.tapeHeads call and, when invoked with a composer, runs
 * that call again with them. The second argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes TapeDeckUi.tapeHeads with its arguments. */
public final class HeadsRestart implements Function2 {
    final float position;
    final ActionCallback onClick;
    final UiModifier modifier;
    final int changed;

    public HeadsRestart(float position, ActionCallback onClick, UiModifier modifier, int changed) {
        this.position = position;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is ORed into changed before BitUtils.updateChangedFlags adjusts it.
        TapeDeckUi.tapeHeads(position, onClick, modifier, (UiComposer) composer, BitUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
