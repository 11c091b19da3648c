/*
 * Holds the seven arguments of a UiHelpers.CoverPickerSection call in final fields and, on invoke,
 * repeats that call with the received composer cast to ComposeRecorder. The second invoke argument
 * is ignored, and the result is always Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** CoverPickerSection's restart block: replays the call with the caller's flags and bit 0 set. */
public final class CoverPickerRestart implements Function2 {
    private final ThemeName cover;
    private final String finish;
    private final CassetteDeck state;
    private final Action1 onModel;
    private final Action1 onFinish;
    private final Action0 onDone;
    private final int changed;

    public CoverPickerRestart(ThemeName cover, String finish, CassetteDeck state, Action1 onModel, Action1 onFinish, Action0 onDone,
            int changed) {
        this.cover = cover;
        this.finish = finish;
        this.state = state;
        this.onModel = onModel;
        this.onFinish = onFinish;
        this.onDone = onDone;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing in 1 never clears a bit and gives the same result if repeated: changed 4 is
        // passed as 5, and 5 stays 5.
        UiHelpers.CoverPickerSection(cover, finish, state, onModel, onFinish, onDone, (ComposeRecorder) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
