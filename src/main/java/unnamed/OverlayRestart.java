/*
 * Holds the arguments of one ThemedContainer call so the composition can run that call again;
 * invoke takes the composer it is given and ignores its second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ThemedContainer's restart block: replays the call with the caller's flags and bit 0 set. */
public final class OverlayRestart implements Function2 {
    /**
     * The fields are set once in the constructor, so every replay passes the first call's
     * arguments unchanged.
     */
    private final Action0 onDismiss;
    private final UiModifier modifier;
    private final OverlayState state;
    private final OverlayContent content;
    private final int changed;

    public OverlayRestart(Action0 onDismiss, UiModifier modifier, OverlayState state, OverlayContent content, int changed) {
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiHelpers.ThemedContainer(onDismiss, modifier, state, content, (ComposeRecorder) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
