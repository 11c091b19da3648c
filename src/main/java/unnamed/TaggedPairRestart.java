/*
 * Replays one of two section composables when the runtime restarts its group. The stored value is
 * cast to a String or a List according to kind, and the second argument is ignored.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the hatch sections that take a value and the controller: kind 4 replays
 * KeepWithMusicSection(folderUri), kind 5 HiddenTapesSection(tapes).
 */
public final class TaggedPairRestart implements Function2 {
    private final byte kind;
    private final int changed;
    private final Object value;
    private final DeckController controller;

    public TaggedPairRestart(byte kind, int changed, Object value, DeckController controller) {
        this.kind = kind;
        this.changed = changed;
        this.value = value;
        this.controller = controller;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Every kind other than 4 takes the HiddenTapesSection branch.
        if (kind == 4) {
            // OR-ing 1 into the caller's flags forces the replayed call to recompose instead of
            // skipping.
            UiHelpers.KeepWithMusicSection((String) value, controller, (ComposeRecorder) composer, changed | 1);
        } else {
            UiHelpers.HiddenTapesSection((List) value, controller, (ComposeRecorder) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
