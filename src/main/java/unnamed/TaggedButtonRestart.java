/*
 * Restart lambda that reruns UiHelpers.ActionButton with the captured label, tag and click action,
 * casting the incoming composer to ComposeRecorder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ActionButton's restart block (kind 5): replays the call with the caller's flags and bit 0 set. */
public final class TaggedButtonRestart implements Function2 {
    private final String label;
    private final String tag;
    private final Action onClick;
    private final int changed;
    private final byte kind;

    public TaggedButtonRestart(String label, String tag, Action onClick, int changed, byte kind) {
        this.label = label;
        this.tag = tag;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The captured flags are passed on with bit 0 set and no further update step; the second
        // argument is not read.
        UiHelpers.ActionButton(label, tag, onClick, (ComposeRecorder) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
