/*
 * Captures every argument of a SlotCard call so the composer can rerun it: invoke calls
 * UiHelpers.SlotCard again with the stored values and the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** SlotCard's restart block: replays the call with the caller's flags and bit 0 set. */
public final class SlotCardRestart implements Function2 {
    private final ThemeName cover;
    private final String finish;
    private final CassetteDeck state;
    private final Action1 onSelect;
    private final UiModifier modifier;
    private final float size;
    private final boolean horizontal;
    /**
     * Both flag ints are passed back in the same argument positions as in the original call.
     */
    private final int changed;
    private final int defaults;

    public SlotCardRestart(ThemeName cover, String finish, CassetteDeck state, Action1 onSelect, UiModifier modifier, float size,
            boolean horizontal, int changed, int defaults) {
        this.cover = cover;
        this.finish = finish;
        this.state = state;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.size = size;
        this.horizontal = horizontal;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORing in 1 sets bit 0 on every rerun, whatever the captured flags held; the second
        // argument of invoke is ignored.
        UiHelpers.SlotCard(cover, finish, state, onSelect, modifier, size, horizontal, (ComposeRecorder) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
