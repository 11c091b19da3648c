package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes TapeDeckUi.buttonRow with its arguments (kind 8). */
public final class MultiRestart implements Function2 {
    final ActionCallback onPress;
    final ActionCallback onRelease;
    final UiModifier modifier;
    final int changed;
    final byte kind;

    public MultiRestart(ActionCallback onPress, ActionCallback onRelease, UiModifier modifier, int changed, byte kind) {
        this.onPress = onPress;
        this.onRelease = onRelease;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        TapeDeckUi.buttonRow(onPress, onRelease, modifier, (UiComposer) composer, BitUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
