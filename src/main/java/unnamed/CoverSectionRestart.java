/*
 * Keeps the arguments of a UiHelpers.CoverSection call and repeats that call on invoke, with the
 * passed composer cast to ComposeRecorder, and always returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** CoverSection's restart block (kind 1): replays the call with the caller's flags and bit 0 set. */
public final class CoverSectionRestart implements Function2 {
    private final ThemeName cover;
    private final String finish;
    private final CassetteDeck state;
    private final Action0 onChange;
    private final int changed;
    private final byte kind;

    public CoverSectionRestart(ThemeName cover, String finish, CassetteDeck state, Action0 onChange, int changed, byte kind) {
        this.cover = cover;
        this.finish = finish;
        this.state = state;
        this.onChange = onChange;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only changed differs from the stored arguments: 2 is passed as 3. The second invoke
        // argument plays no part.
        UiHelpers.CoverSection(cover, finish, state, onChange, (ComposeRecorder) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
